package app.rounds;

import app.core.GameServices;
import app.farm.daily.FinishScreen;
import app.game.GameScreen;
import app.screen.GameBase;
import config.ConfigBase;

public class BonusRoundLogic extends GameBase
{
	/**
	 * Same settlement as the classic round but against onlineMoney, with the moneyText value as
	 * the stake. lacksMoney(true, 1) checks that online balance.
	 */
	public void settleBonusRound()
    {
		gameController.value.onlineMoney.setValue(gameController.value.onlineMoney.getValue()
				.longValue()
				- multiplyByTen(GameServices.preferences.moneyText.getValue().longValue()));
		if (lacksMoney(true, 1))
			gameController.value.onlineMoney.setValue(
					GameBase.getRequiredMoney(1));
		gameController.save();
	}
	
	public void refreshBoard()
    {
		GameServices.preferences.fadeOutTransition();
	}
	
	public void onRoundResult(FinishScreen.FinishData data)
    {
		tableLayer.finishData = data;
		// The bonus is awarded in both modes. playerTimes must hold at least one entry.
		GameServices.preferences.awardBonus(GameServices.preferences.isOnline, data.playerTimes.get(0).longValue());
		// Stats and logs are kept only for offline play. The save below happens in both modes.
		if (!GameServices.preferences.isOnline)
        {
			gameController.value.resumeData = null;
			gameController.value.roundStats.bonusRounds++;
			if (data.isWinner())
            {
				gameController.value.roundStats.bonusWins++;
				// A win resets the loss streak, and a loss extends it.
				gameController.value.playerLoseInARow = 0;
			}
            else
                ++gameController.value.playerLoseInARow;
			// bonusRounds was just incremented, so the divisor is at least 1.
			gameController.value.roundStats.bonusWinRate = (float)gameController.value.roundStats.bonusWins / gameController.value.roundStats.bonusRounds;
			ConfigBase.prefs.logBonusResult(gameController.value.roundStats.spinRounds, 
					gameController.value.roundStats.streak, 
					data.isWinner(),
					GameServices.preferences.cardPlaceNum, 
					GameServices.preferences.slotSelected1, 
					GameServices.preferences.slotSelected2, 
					data.rankScore,
					gameController.value.roundStats.bonusWins, 
					gameController.value.roundStats.bonusWinRate, 
					GameServices.preferences.moneyText.getValue().longValue());
			ConfigBase.prefs.logBalance("", gameController.value.money.getValue().longValue());
		}
		gameController.save();
		GameScreen session = GameServices.preferences.onlineSession;
		// onlineSession can be null, so the flag is only cleared when a session exists.
		if (session != null)
			session.clearTurnFlag();
	}
}
