/*
 * Checks what leaving a match costs: the quit penalty read from a saved match, its deduction on
 * settling, the quit statistics and the level-fail event sent to the host, plus the tutorial and
 * online cases. Each test starts from an empty preference store and cleared progress, a host proxy
 * that records logLevelFail arguments, and a LevelScreen added as a child component of a bare root
 * actor. The tests read and change the static Game.savedProgress directly, so this setup has to
 * run before each one.
 */
package app.rounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.Game;
import app.asset.PreferencesApp;
import app.core.data.progress.GameSettings;
import app.host.GameHost;
import app.scene.node.Node;
import app.screen.TextActor;
import app.screens2.LevelScreen;
import config.ConfigBase;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Leaving a match costs ten times its stake, and counts as a game quit. */
@RunWith(RobolectricTestRunner.class)
public class QuitPenaltyTest {
    private LevelScreen controller;
    private final List<Object[]> levelFails = new ArrayList<>();

    @Before
    public void newSave() {
        PreferencesApp.installEmpty();
        Game.savedProgress.clear();
        // Boolean-returning host methods get false because null cannot be unboxed to a primitive;
        // every other method gets null.
        ConfigBase.host = (GameHost) Proxy.newProxyInstance(GameHost.class.getClassLoader(), new Class<?>[] {GameHost.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("logLevelFail")) {
                        // The raw argument array is kept so the tests can check arguments by
                        // position.
                        levelFails.add(args);
                    }
                    return method.getReturnType() == boolean.class ? (Object) false : null;
                });
        TextActor root = new TextActor();
        root.delegate = new Node("root");
        // The root node and its actor point at each other before any child is added.
        root.delegate.context = root;
        controller = root.newChild("GameController", LevelScreen.class);
    }

    /**
     * The match is stored as resume data with its stake in moneyMode, and the quit penalty is
     * derived from this saved match.
     */
    private static void saveMatchWithStake(long stake) {
        GameSettings match = new GameSettings();
        match.playerMode = 4;
        match.moneyMode = stake;
        Game.savedProgress.value.resumeData = match;
    }

    @Test
    public void quittingAnOfflineMatchCostsTenTimesItsStake() {
        Game.savedProgress.value.money.set(10000L);
        Game.savedProgress.value.firebaseData.totalGameStart = 3;
        saveMatchWithStake(100L);
        // A stake of 100 times ten gives a penalty of 1000.
        assertEquals(1000L, controller.getQuitPenalty());

        controller.classicRound.recordQuit();
        controller.classicRound.settleQuit();

        // 10000 minus the 1000 penalty leaves 9000.
        assertEquals(9000L, Game.savedProgress.value.money.get().longValue());
        assertNull(Game.savedProgress.value.resumeData);
        assertEquals(1, Game.savedProgress.value.firebaseData.totalGameQuit);
        // totalGameStart was set to 3, so one quit gives a quit share of 1/3.
        assertEquals(1f / 3f, Game.savedProgress.value.firebaseData.totalPercentQuit, 1e-6f);
        // The level_fail event: stake 100, penalty 1000.
        assertEquals(1, levelFails.size());
        // Argument 8 of the logLevelFail call carries the stake and argument 9 the penalty.
        assertEquals(100L, levelFails.get(0)[8]);
        assertEquals(1000L, levelFails.get(0)[9]);
        // settleQuit cleared resumeData, so no match is left to charge for.
        assertEquals(0L, controller.getQuitPenalty());
    }

    @Test
    public void aBalanceTooLowAfterThePenaltyIsRaisedToTheLowestTier() {
        Game.savedProgress.value.money.set(500L);
        saveMatchWithStake(100L);
        // 500 minus a penalty of 1000 would go below zero, so the balance is set to the lowest
        // tier's required money instead; recordQuit is not needed for this.
        controller.classicRound.settleQuit();
        assertEquals(Game.getRequiredMoney(1), Game.savedProgress.value.money.get().longValue());
    }

    @Test
    public void leavingTheTutorialCostsNothing() {
        saveMatchWithStake(600L);
        logic.screens.level.GameScreen tutorial = new logic.screens.level.GameScreen();
        // A locked tutorial level brings the penalty to zero even though a match with a stake of
        // 600 is saved.
        tutorial.locked = true;
        controller.tutorialLevel = tutorial;
        assertEquals(0L, controller.getQuitPenalty());
    }

    @Test
    public void quittingOnlineCostsTenTimesTheTableStake() {
        Game.savedProgress.value.onlineMoney.set(10000L);
        controller.stake.set(600L);
        controller.bonusRound.settleOnlineQuit();
        // Online money is charged separately: 10000 minus ten times the 600 table stake is 4000.
        assertEquals(4000L, Game.savedProgress.value.onlineMoney.get().longValue());
    }
}
