/*
 * Sets the mod up once at startup: onInitialize runs each init class's load, then hooks player
 * joins so every joining player's extra custom data holds a PlayerPersisted compound, which the
 * procedures read and write lives in.
 */
package mc.sayda.vigor;

import mc.sayda.vigor.init.VigorModCommands;
import mc.sayda.vigor.init.VigorModEntities;
import mc.sayda.vigor.init.VigorModItems;
import mc.sayda.vigor.init.VigorModProcedures;
import mc.sayda.vigor.init.VigorModSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2487;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VigorMod implements ModInitializer {
    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MODID = "vigor";

    public void onInitialize() {
        LOGGER.info("Initializing VigorMod");
        // Entities load before items because VigorModItems.load builds the spawn egg from
        // VigorModEntities.REMAINS.
        VigorModEntities.load();
        VigorModItems.load();
        VigorModProcedures.load();
        VigorModCommands.load();
        VigorModSounds.load();
		ServerPlayConnectionEvents.JOIN.register((serverPlayNetworkHandler, packetSender, minecraftServer) -> {
			// Only an empty PlayerPersisted compound is replaced, so a compound that already holds
			// lives is left as it is on rejoin.
			if(serverPlayNetworkHandler.method_32311().getExtraCustomData().method_10562("PlayerPersisted").method_33133()) {
				serverPlayNetworkHandler.method_32311().getExtraCustomData().method_10566("PlayerPersisted", new class_2487());
			}
        	LOGGER.info(serverPlayNetworkHandler.method_32311().getExtraCustomData());
        });


    }
}
