/*
 * Mod entry class: it holds the mod id that names every registry entry and the shared logger, and
 * its constructor sets that logger's level to OFF, so debug calls across the mod produce no
 * output.
 */
package mod.tesslandia.ancientdebrisfinder;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.config.Configurator;

@Mod("ancientdebrisfinder")
public class AncientDebrisFinder {
    public static final String MODID = "ancientdebrisfinder";
    public static final Logger LOGGER = LogManager.getLogger(MODID);

    public AncientDebrisFinder() {
        Configurator.setLevel(MODID, Level.OFF);
        LOGGER.debug("Created Ancient Debris Finder");
    }
}
