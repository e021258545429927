// Stand-in for Forge's @ObjectHolder: a class whose public static fields are filled with the registry entries named ns:fieldName.
package net.minecraftforge.registries;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Forge also allows it on fields.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ObjectHolder {
    String value();
}
