package app.uno.text;

import app.localization.base.LocalizedText;

/**
 * Message saying there is no reward. Every variant is a fixed literal with no amount, unlike
 * RewardMessage, which reads GameServices.levelScreen on each call.
 */
public class NoRewardMessage extends LocalizedText
{
    public NoRewardMessage(LocalizedStrings strings) { super(); }

    @Override public String english() { return "You don't have reward!"; }
    @Override public String spanish() { return "¡No tienes recompensa!"; }
    @Override public String filipino() { return "Wala kang gantimpala!"; }
    @Override public String french() { return "Vous n'avez pas encore reçu votre récompense!"; }
    @Override public String indonesian() { return "Anda tidak memiliki hadiah!"; }
    @Override public String japanese() { return "まだ報酬を受け取っていません！"; }
    @Override public String portuguese() { return "Você não tem recompensa!"; }
    @Override public String russian() { return "Вы еще не получили свою награду!"; }
    @Override public String thai() { return "คุณยังไม่ได้รับรางวัล!"; }
    @Override public String vietnamese() { return "Bạn chưa nhận được phần thưởng!"; }
}
