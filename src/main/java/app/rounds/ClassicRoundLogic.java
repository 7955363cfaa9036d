package app.rounds;

import app.core.ActorStyles;
import app.core.GameServices;
import app.core.GameBase;
import config.ConfigBase;

public class ClassicRoundLogic extends GameBase
{
	/**
	 * Counts a quit and logs it. It reads resumeData, so it must run while resumeData is still
	 * set.
	 */
	public final void recordQuit()
    {
		// On the first quit of a new day the streak restarts at 1 and the stored date moves to
		// today.
		if (savedProgress.value.firebaseData.lastPlayingDay != ActorStyles.today())
        {
			savedProgress.value.firebaseData.gameCountOfToday = 1;
			savedProgress.value.firebaseData.lastPlayingDay = ActorStyles.today();
		}
		savedProgress.value.firebaseData.totalGameQuit++;
		// The cast makes this a float division: 3 quits over 4 starts gives 0.75, not 0.
		savedProgress.value.firebaseData.totalPercentQuit = (float)savedProgress.value.firebaseData.totalGameQuit / savedProgress.value.firebaseData.totalGameStart;
		// Saved before logging, so the logged figures are the persisted ones.
		savedProgress.save();
		ConfigBase.host.logLevelFail(
			savedProgress.value.firebaseData.totalGameStart, 
			savedProgress.value.firebaseData.gameCountOfToday, 
			savedProgress.value.resumeData.playerMode, 
			savedProgress.value.resumeData.incrementalMode, 
			savedProgress.value.resumeData.changeCardMode, 
			savedProgress.value.resumeData.levelTime, 
			savedProgress.value.firebaseData.totalPercentWin, 
			savedProgress.value.firebaseData.totalPercentQuit, 
			savedProgress.value.resumeData.moneyMode, 
			multiplyByTen(savedProgress.value.resumeData.moneyMode));
	}
	
	/**
	 * Only counts a round when nothing is being resumed. A new day resets the streak to 0 before
	 * the increment below, so the first round of a day logs streak 1.
	 */
	public void recordStart()
    {
		if (savedProgress.value.resumeData == null)
        {
            if (savedProgress.value.firebaseData.lastPlayingDay != ActorStyles.today())
            {
				savedProgress.value.firebaseData.gameCountOfToday = 0;
				savedProgress.value.firebaseData.lastPlayingDay = ActorStyles.today();
			}
			savedProgress.value.firebaseData.totalGameStart++;
			savedProgress.value.firebaseData.gameCountOfToday++;
			ConfigBase.host.logLevelStart(savedProgress.value.firebaseData.totalGameStart, 
					savedProgress.value.firebaseData.gameCountOfToday,
					GameServices.levelScreen.cardPlaceNum, 
					GameServices.levelScreen.stackMode, 
					GameServices.levelScreen.changeMode,
					GameServices.levelScreen.stake.get().longValue());
		}
	}
	
	public void openResultView()
    {
		GameServices.levelScreen.finishLevel();
	}
	
	public final void settleQuit()
    {
		// Reads resumeData.moneyMode, so the deduction has to come before resumeData is cleared.
		savedProgress.value.money.set(savedProgress.value.money.get()
				.longValue()
				- multiplyByTen(savedProgress.value.resumeData.moneyMode));
		savedProgress.value.resumeData = null;
		// A balance that lacksMoney reports as short is raised to getRequiredMoney(1) before
		// saving.
		if (lacksMoney(false, 1))
			savedProgress.value.money.set(
					GameBase.getRequiredMoney(1));
		savedProgress.save();
	}
	
	public void giveUpRound()
    {
		// recordQuit must run first because settleQuit nulls resumeData, which recordQuit still
		// reads.
		recordQuit();
		settleQuit();
		GameServices.mainMenuScreen.runFirstFrame();
	}

	/**
	 * A new match in place of the saved one (the resume offer's New match, LevelScreen
	 * onStartPressClick): the saved match is settled as given up (giveUpRound: the statistics, the
	 * level_fail event and ten times its stake), then the offline start goes on as with nothing
	 * saved.
	 */
	public void startRound()
    {
		giveUpRound();
		GameServices.levelScreen.onStartClick.invoke();
	}
}
