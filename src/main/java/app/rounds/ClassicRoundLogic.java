package app.rounds;

import app.core.ActorStyles;
import app.core.GameServices;
import app.screen.GameBase;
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
		if (gameController.value.roundStats.lastDate != ActorStyles.currentDate())
        {
			gameController.value.roundStats.streak = 1;
			gameController.value.roundStats.lastDate = ActorStyles.currentDate();
		}
		gameController.value.roundStats.spinWins++;
		// The cast makes this a float division: 3 wins over 4 rounds gives 0.75, not 0.
		gameController.value.roundStats.spinWinRate = (float)gameController.value.roundStats.spinWins / gameController.value.roundStats.spinRounds;
		// Saved before logging, so the logged figures are the persisted ones.
		gameController.save();
		ConfigBase.prefs.logSpinResult(
			gameController.value.roundStats.spinRounds, 
			gameController.value.roundStats.streak, 
			gameController.value.resumeData.level, 
			gameController.value.resumeData.pileSize, 
			gameController.value.resumeData.cardsLeft, 
			gameController.value.resumeData.fee, 
			gameController.value.roundStats.bonusWinRate, 
			gameController.value.roundStats.spinWinRate, 
			gameController.value.resumeData.cost, 
			multiplyByTen(gameController.value.resumeData.cost));
	}
	
	/**
	 * Only counts a round when nothing is being resumed. A new day resets the streak to 0 before
	 * the increment below, so the first round of a day logs streak 1.
	 */
	public void recordNoCardRound()
    {
		if (gameController.value.resumeData == null)
        {
            if (gameController.value.roundStats.lastDate != ActorStyles.currentDate())
            {
				gameController.value.roundStats.streak = 0;
				gameController.value.roundStats.lastDate = ActorStyles.currentDate();
			}
			gameController.value.roundStats.spinRounds++;
			gameController.value.roundStats.streak++;
			ConfigBase.prefs.logRoundStart(gameController.value.roundStats.spinRounds, 
					gameController.value.roundStats.streak,
					GameServices.preferences.cardPlaceNum, 
					GameServices.preferences.slotSelected1, 
					GameServices.preferences.slotSelected2,
					GameServices.preferences.moneyText.getValue().longValue());
		}
	}
	
	public void openResultView()
    {
		GameServices.preferences.finishLevel();
	}
	
	public final void settleRound()
    {
		// Reads resumeData.cost, so the deduction has to come before resumeData is cleared.
		gameController.value.money.setValue(gameController.value.money.getValue()
				.longValue()
				- multiplyByTen(gameController.value.resumeData.cost));
		gameController.value.resumeData = null;
		// A balance that lacksMoney reports as short is raised to getRequiredMoney(1) before
		// saving.
		if (lacksMoney(false, 1))
			gameController.value.money.setValue(
					GameBase.getRequiredMoney(1));
		gameController.save();
	}
	
	public void finishRound()
    {
		// recordSpin must run first because settleRound nulls resumeData, which recordSpin still
		// reads.
		recordSpin();
		settleRound();
		cardPile.refresh();
	}
}
