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
		savedProgress.value.onlineMoney.set(savedProgress.value.onlineMoney.get()
				.longValue()
				- multiplyByTen(GameServices.levelScreen.stake.get().longValue()));
		if (lacksMoney(true, 1))
			savedProgress.value.onlineMoney.set(
					GameBase.getRequiredMoney(1));
		savedProgress.save();
	}
	
	public void refreshBoard()
    {
		GameServices.levelScreen.fadeOutTransition();
	}
	
	public void onRoundResult(FinishScreen.FinishData data)
    {
		Game.resultPanel.finishData = data;
		// The bonus is awarded in both modes. seatMoney must hold at least one entry.
		GameServices.levelScreen.awardBonus(GameServices.levelScreen.isOnline, data.seatMoney.get(0).longValue());
		// Stats and logs are kept only for offline play. The save below happens in both modes.
		if (!GameServices.levelScreen.isOnline)
        {
			savedProgress.value.resumeData = null;
			savedProgress.value.firebaseData.totalGameComplete++;
			if (data.isWinner())
            {
				savedProgress.value.firebaseData.totalGameWin++;
				// A win resets the loss streak, and a loss extends it.
				savedProgress.value.playerLoseInARow = 0;
			}
            else
                ++savedProgress.value.playerLoseInARow;
			// totalGameComplete was just incremented, so the divisor is at least 1.
			savedProgress.value.firebaseData.totalPercentWin = (float)savedProgress.value.firebaseData.totalGameWin / savedProgress.value.firebaseData.totalGameComplete;
			ConfigBase.host.logLevelCompleted(savedProgress.value.firebaseData.totalGameStart, 
					savedProgress.value.firebaseData.gameCountOfToday, 
					data.isWinner(),
					GameServices.levelScreen.cardPlaceNum, 
					GameServices.levelScreen.stackMode, 
					GameServices.levelScreen.changeMode, 
					data.matchTime,
					savedProgress.value.firebaseData.totalGameWin, 
					savedProgress.value.firebaseData.totalPercentWin, 
					GameServices.levelScreen.stake.get().longValue());
			ConfigBase.host.submitScoreFromGame("", savedProgress.value.money.get().longValue());
		}
		savedProgress.save();
		LobbyScreen session = GameServices.levelScreen.onlineSession;
		// onlineSession can be null, so the flag is only cleared when a session exists.
		if (session != null)
			session.clearMatchFlag();
	}
}
