/*
 * Creates one instance of each procedure class at startup; a constructor that registers an event
 * handler, as OnPlayerRespawnProcedure's does, hooks it at this point, while the other procedures'
 * work is reached through their static execute methods.
 */
package mc.sayda.vigor.init;

import mc.sayda.vigor.procedures.ConsumeLivesAllProcedure;
import mc.sayda.vigor.procedures.ConsumeLivesProcedure;
import mc.sayda.vigor.procedures.DrawLivesAllProcedure;
import mc.sayda.vigor.procedures.DrawLivesProcedure;
import mc.sayda.vigor.procedures.LifeFragmentConsumedProcedure;
import mc.sayda.vigor.procedures.LifeRightclickProcedure;
import mc.sayda.vigor.procedures.OnEntityDeathProcedure;
import mc.sayda.vigor.procedures.OnPlayerRespawnProcedure;
import mc.sayda.vigor.procedures.OnPlayerTickProcedure;
import mc.sayda.vigor.procedures.RemainsOnTickProcedure;
import mc.sayda.vigor.procedures.RemainsRightClickedProcedure;
import mc.sayda.vigor.procedures.ResurrectPlayerProcedure;
import mc.sayda.vigor.procedures.RevivePlayerProcedure;
import mc.sayda.vigor.procedures.ReviveSelfProcedure;

public class VigorModProcedures {
    /**
     * Calling load a second time would construct everything again and register each handler twice,
     * so a single respawn would run the life charge twice.
     */
    public static void load() {

        new OnPlayerTickProcedure();
        new DrawLivesProcedure();
        new ConsumeLivesProcedure();
        new OnPlayerRespawnProcedure();
        new ResurrectPlayerProcedure();
        new ConsumeLivesAllProcedure();
        new DrawLivesAllProcedure();
        new OnEntityDeathProcedure();
        new LifeRightclickProcedure();
        new LifeFragmentConsumedProcedure();
        new RevivePlayerProcedure();
        new RemainsRightClickedProcedure();
        new RemainsOnTickProcedure();
        new ReviveSelfProcedure();
    }
}
