package app.rounds;

import app.Game;
import app.core.GameServices;
import app.farm.daily.FinishScreen;
import app.game.LobbyScreen;
import app.core.GameBase;
import config.ConfigBase;

public class BonusRoundLogic extends GameBase
{
	/**
	 * Same settlement as the classic round but against onlineMoney, with the stake value as
	 * the stake. lacksMoney(true, 1) checks that online balance.
	 */
	public void settleOnlineQuit()
    {
		gameController.value.onlineMoney.set(gameController.value.onlineMoney.get()
				.longValue()
				- multiplyByTen(GameServices.preferences.stake.get().longValue()));
		if (lacksMoney(true, 1))
			gameController.value.onlineMoney.set(
					GameBase.getRequiredMoney(1));
		gameController.save();
	}
	
	public void refreshBoard()
    {
		GameServices.preferences.fadeOutTransition();
	}
	
	public void onRoundResult(FinishScreen.FinishData data)
    {
		Game.resultPanel.finishData = data;
		// The bonus is awarded in both modes. playerTimes must hold at least one entry.
		GameServices.preferences.awardBonus(GameServices.preferences.isOnline, data.playerTimes.get(0).longValue());
		// Stats and logs are kept only for offline play. The save below happens in both modes.
		if (!GameServices.preferences.isOnline)
        {
			gameController.value.resumeData = null;
			gameController.value.firebaseData.totalGameComplete++;
			if (data.isWinner())
            {
				gameController.value.firebaseData.totalGameWin++;
				// A win resets the loss streak, and a loss extends it.
				gameController.value.playerLoseInARow = 0;
			}
            else
                ++gameController.value.playerLoseInARow;
			// totalGameComplete was just incremented, so the divisor is at least 1.
			gameController.value.firebaseData.totalPercentWin = (float)gameController.value.firebaseData.totalGameWin / gameController.value.firebaseData.totalGameComplete;
			ConfigBase.prefs.logLevelCompleted(gameController.value.firebaseData.totalGameStart, 
					gameController.value.firebaseData.gameCountOfToday, 
					data.isWinner(),
					GameServices.preferences.cardPlaceNum, 
					GameServices.preferences.stackMode, 
					GameServices.preferences.changeMode, 
					data.rankScore,
					gameController.value.firebaseData.totalGameWin, 
					gameController.value.firebaseData.totalPercentWin, 
					GameServices.preferences.stake.get().longValue());
			ConfigBase.prefs.submitScoreFromGame("", gameController.value.money.get().longValue());
		}
		gameController.save();
		LobbyScreen session = GameServices.preferences.onlineSession;
		// onlineSession can be null, so the flag is only cleared when a session exists.
		if (session != null)
			session.clearMatchFlag();
	}
}
