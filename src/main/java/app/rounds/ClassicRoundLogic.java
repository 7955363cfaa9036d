package app.rounds;

import app.core.ActorStyles;
import app.core.GameServices;
import app.core.GameBase;
import config.ConfigBase;

public class ClassicRoundLogic extends GameBase
{
	/**
	 * Counts a spin win and logs it. It reads resumeData, so it must run while resumeData is still
	 * set.
	 */
	public final void recordSpin()
    {
		// On the first win of a new day the streak restarts at 1 and the stored date moves to
		// today.
		if (gameController.value.firebaseData.lastPlayingDay != ActorStyles.today())
        {
			gameController.value.firebaseData.gameCountOfToday = 1;
			gameController.value.firebaseData.lastPlayingDay = ActorStyles.today();
		}
		gameController.value.firebaseData.totalGameQuit++;
		// The cast makes this a float division: 3 wins over 4 rounds gives 0.75, not 0.
		gameController.value.firebaseData.totalPercentQuit = (float)gameController.value.firebaseData.totalGameQuit / gameController.value.firebaseData.totalGameStart;
		// Saved before logging, so the logged figures are the persisted ones.
		gameController.save();
		ConfigBase.prefs.logLevelFail(
			gameController.value.firebaseData.totalGameStart, 
			gameController.value.firebaseData.gameCountOfToday, 
			gameController.value.resumeData.playerMode, 
			gameController.value.resumeData.incrementalMode, 
			gameController.value.resumeData.changeCardMode, 
			gameController.value.resumeData.levelTime, 
			gameController.value.firebaseData.totalPercentWin, 
			gameController.value.firebaseData.totalPercentQuit, 
			gameController.value.resumeData.moneyMode, 
			multiplyByTen(gameController.value.resumeData.moneyMode));
	}
	
	/**
	 * Only counts a round when nothing is being resumed. A new day resets the streak to 0 before
	 * the increment below, so the first round of a day logs streak 1.
	 */
	public void recordNoCardRound()
    {
		if (gameController.value.resumeData == null)
        {
            if (gameController.value.firebaseData.lastPlayingDay != ActorStyles.today())
            {
				gameController.value.firebaseData.gameCountOfToday = 0;
				gameController.value.firebaseData.lastPlayingDay = ActorStyles.today();
			}
			gameController.value.firebaseData.totalGameStart++;
			gameController.value.firebaseData.gameCountOfToday++;
			ConfigBase.prefs.logLevelStart(gameController.value.firebaseData.totalGameStart, 
					gameController.value.firebaseData.gameCountOfToday,
					GameServices.preferences.cardPlaceNum, 
					GameServices.preferences.slotSelected1, 
					GameServices.preferences.slotSelected2,
					GameServices.preferences.moneyText.get().longValue());
		}
	}
	
	public void openResultView()
    {
		GameServices.preferences.finishLevel();
	}
	
	public final void settleRound()
    {
		// Reads resumeData.moneyMode, so the deduction has to come before resumeData is cleared.
		gameController.value.money.set(gameController.value.money.get()
				.longValue()
				- multiplyByTen(gameController.value.resumeData.moneyMode));
		gameController.value.resumeData = null;
		// A balance that lacksMoney reports as short is raised to getRequiredMoney(1) before
		// saving.
		if (lacksMoney(false, 1))
			gameController.value.money.set(
					GameBase.getRequiredMoney(1));
		gameController.save();
	}
	
	public void finishRound()
    {
		// recordSpin must run first because settleRound nulls resumeData, which recordSpin still
		// reads.
		recordSpin();
		settleRound();
		GameServices.adsInterstitial.runFirstFrame();
	}

	/**
	 * A new match in place of the saved one (the resume offer's New match, LevelScreen
	 * onStartPressClick): the saved match is settled as given up (finishRound: the statistics, the
	 * level_fail event and ten times its stake), then the offline start goes on as with nothing
	 * saved.
	 */
	public void startRound()
    {
		finishRound();
		GameServices.preferences.onStartClick.invoke();
	}
}
