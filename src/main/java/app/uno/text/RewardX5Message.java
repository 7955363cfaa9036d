/*
 * Holds the success message for a multiplied reward as a LocalizedText, with one literal per
 * language.
 */
package app.uno.text;

import app.localization.base.LocalizedText;

public class RewardX5Message extends LocalizedText {

    public RewardX5Message(LocalizedStrings owner) {}

    @Override
    public String english() {
        // Every literal spells the multiplier as the fixed token "x5" inside the text rather than
        // filling it in, so a different multiplier means editing all ten overrides.
        return "Your reward get x5 successfully!";
    }

    @Override
    public String spanish() {
        return "¡Tu recompensa consigue x5 con éxito!";
    }

    @Override
    public String filipino() {
        return "Ang iyong gantimpala ay makakakuha ng x5 matagumpay!";
    }

    @Override
    public String french() {
        return "Vous êtes x5 récompense!";
    }

    /**
     * The Indonesian literal alone has no closing exclamation mark of any width.
     */
    @Override
    public String indonesian() {
        return "Hadiah Anda berhasil mendapatkan x5";
    }

    @Override
    public String japanese() {
        return "あなたは x5 褒賞！";
    }

    @Override
    public String portuguese() {
        return "Sua recompensa foi obtida x5 com sucesso!";
    }

    @Override
    public String russian() {
        return "Ты x5 вознаграждение!";
    }

    @Override
    public String thai() {
        return "คุณคือ x5 รางวัล!";
    }

    @Override
    public String vietnamese() {
        return "Bạn được x5 phần thưởng!";
    }

}
