/*
 * Composes a congratulation showing the current reward: each language method concatenates a fixed
 * phrase, the coin-formatted amount and a trailing "!".
 */
package app.uno.text;

import app.localization.base.LocalizedText;
import app.core.GameServices;
import app.core.GameBase;

/**
 * Reward notice. The amount is read from GameServices.levelScreen.rewardAmount on every call and
 * formatted by GameBase.formatCoins, so the text shows the current preference value, not one
 * captured at construction.
 */
public class RewardMessage extends LocalizedText
{
    /**
     * The strings argument is never read; the constructor only runs super().
     */
    public RewardMessage(LocalizedStrings strings) { super(); }

    /**
     * Each call dereferences GameServices.levelScreen, so it must be assigned before any of these
     * methods runs, or the field access throws NullPointerException. All formatting of the number
     * is left to GameBase.formatCoins, and the phrase ends with a space so the amount is separated
     * from it.
     */
    @Override public String english() { return "Congratulation! You are rewarded " + GameBase.formatCoins(GameServices.levelScreen.rewardAmount) + "!"; }
    @Override public String spanish() { return "¡Felicidades! Recibes " + GameBase.formatCoins(GameServices.levelScreen.rewardAmount) + "!"; }
    @Override public String filipino() { return "Pagbati! Gantimpala ka " + GameBase.formatCoins(GameServices.levelScreen.rewardAmount) + "!"; }
    @Override public String french() { return "Toutes nos félicitations! Vous recevez " + GameBase.formatCoins(GameServices.levelScreen.rewardAmount) + "!"; }
    @Override public String indonesian() { return "Selamat! Anda diberi imbalan " + GameBase.formatCoins(GameServices.levelScreen.rewardAmount) + "!"; }
    /**
     * The Japanese phrase uses a full-width "！" but ends with an ASCII "!" after the amount, like
     * the other languages.
     */
    @Override public String japanese() { return "おめでとう！あなたが受け取る "+ GameBase.formatCoins(GameServices.levelScreen.rewardAmount) + "!"; }
    @Override public String portuguese() { return "Parabéns! Você é recompensado " + GameBase.formatCoins(GameServices.levelScreen.rewardAmount) + "!"; }
    @Override public String russian() { return "Поздравляю! Вы получите " + GameBase.formatCoins(GameServices.levelScreen.rewardAmount) + "!"; }
    @Override public String thai() { return "ยินดีด้วย! คุณได้รับ " + GameBase.formatCoins(GameServices.levelScreen.rewardAmount) + "!"; }
    @Override public String vietnamese() { return "Chúc mừng! Bạn nhận được " + GameBase.formatCoins(GameServices.levelScreen.rewardAmount) + "!"; }
}
