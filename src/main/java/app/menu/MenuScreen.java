/*
 * Builds the main menu's widgets once in onStart, fills them from GameBase.savedProgress in
 * onOpened, and keeps the bonus and free coins buttons in step with game state. Most buttons pass
 * handlers held by GameServices.levelScreen, so that screen must be set before onStart runs, and
 * awake publishes this screen as GameServices.menuScreen. The refresh and update methods write
 * into labels, images and buttons that onStart creates, so they depend on onStart having run
 * first. A restarting delayed callback repeats freeCoinsCheck, and cardFanAction builds an
 * animated card fan under the offline play area.
 */
package app.menu;

import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameBase;
import app.core.GameServices;
import app.countdown.base.BaseCountdown;
import app.countdown.base.LoopCountdown;
import app.countdown.easing.Easing;
import app.game.card.Card;
import app.game.card.CardColor;
import app.game.card.CardImages;
import app.game.card.CardValue;
import app.geom.Direction;
import app.geom.TextUtil;
import app.screens.UiComponent;
import app.screens2.LevelScreen;
import app.screen.TextActor;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.util.callback.ArgAction;
import app.util.callback.VoidAction;
import app.widget.Builder;
import ui.widget.action.ActionSequence;
import ui.widget.action.SequenceWidget;
import ui.widget.action.frame.FrameSequence;
import ui.widget.effect.AnimatedImage;
import util.collect.ObjectList;

/**
 * Main menu. Panels and buttons are built in onStart, and their contents are refreshed from
 * the saved game state in onOpened.
 */
public class MenuScreen extends UiComponent
{
    public float defaultButtonWidth = 150.0f;
    /**
     * These widget fields stay null until onStart assigns them, which is why refreshMoneyLabels,
     * refreshNameLabel, refreshAvatar, updateBonusButtons and freeCoinsCheck all depend on onStart
     * having run.
     */
    public TextLabel moneyLabel;
    public TextLabel onlineMoneyLabel;
    public TextLabel nameLabel;
    public ImageComponent avatarImage;
    public TextureButton dailyGiftButton;
    public TextureButton luckyDrawButton;
    public TextureButton freeCoinsButton;
    public TextureButton top100Button;
    public AnimatedImage luckyDrawGlow;
    public AnimatedImage dailyGiftGlow;
    /**
     * Read only when onStart creates the free coins callback; the float is passed by value, so
     * changing this field afterwards does not change that callback's delay.
     */
    public float freeCoinsCheckDelay = 1.0f;

    /**
     * Builds a fanned hand of cards under the given parent. Row 0 is a dimmed shadow pass and
     * every other row is drawn at full colour, with each column turned to its own angle.
     */
    public ArgAction<Builder> cardFanAction = new ArgAction<Builder>()
    {
        @Override
        public void accept(Builder parent)
        {
            // Each card takes its value and color from these lists, which start with every
            // CardValue and every CardColor, through drawCard.
            ObjectList colors = new ObjectList(CardColor.values());
            ObjectList values = new ObjectList(CardValue.values());

            for (int row : Debug.range(2))
            {
                for (int col : Debug.rangeBetween(1, 5))
                {
                    Card card = new Card((CardValue) values.drawCard(), (CardColor) colors.drawCard());
                    ImageComponent cardImage = parent.newChild("child").createImage();
                    // For row 0 the image is offset by -15 in y, scaled to 1.1 and tinted with
                    // shadowColor at half alpha; other rows keep y 0, scale 1 and defaultColor at
                    // full alpha.
                    cardImage.setY(row == 0 ? -15f : 0f);
                    cardImage.setScale(row == 0 ? 1.1f : 1f);
                    cardImage.setImageNameAndRegion(CardImages.imageName(card));
                    // The origin at (0, 50) is the pivot for the rotation set below, and scaleBy
                    // 0.47 then shrinks the card from the scale chosen above.
                    cardImage.setOrigin(0f, 50f);
                    cardImage.scaleBy(0.47f);
                    cardImage.setColor(row == 0 ? ActorStyles.shadowColor : ActorStyles.defaultColor);
                    cardImage.setColorAlpha(row == 0 ? 0.5f : 1f);

                    // Rotates from 90 to 90 - col * 25 over 1.5, so columns end at different
                    // angles: col 1 stops at 65 and col 3 at 15.
                    BaseCountdown shearCd = cardImage.createRotate(90f, 90f - col * 25f, 1.5f);
                    shearCd.useTimeScale();

                    // The fade-in is made from the rotate countdown and goes from 0 to 1 over 0.5;
                    // the fade-out is made from the fade-in and goes from 1 to 0 over 0.5 after a
                    // 2.5 start delay.
                    BaseCountdown fadeInCd = shearCd.fade(0f, 1f, 0.5f);
                    BaseCountdown fadeIn = fadeInCd.refresh();
                    fadeIn.useTimeScale();

                    BaseCountdown fadeOutCd = fadeIn.fade(1f, 0f, 0.5f);
                    BaseCountdown fadeOut = fadeOutCd.setStartDelay(2.5f);
                    // When the fade-out ends it destroys its owner, so the card images this action
                    // creates are removed once they have faded out.
                    fadeOut.setDestroyOwnerOnEnd();
                    fadeOut.useTimeScale();
                }
            }
        }
    };

    /**
     * Shows the free coins button only while this screen is enabled and a rewarded video is ready,
     * and hides it otherwise. Runs on the idle timer and once from onOpened.
     */
    public VoidAction freeCoinsCheck = new VoidAction()
    {
        @Override
        public void invoke()
        {
            if (isEnabled(MenuScreen.this) && GameBase.isRewardedAdReady())
                getFreeCoinsButton(MenuScreen.this).show();
            else
                getFreeCoinsButton(MenuScreen.this).hide();
        }
    };

    /**
     * Static accessors used from the anonymous action above.
     */
    public static boolean isEnabled(MenuScreen inst)
    {
        return inst.enabled;
    }

    public static TextureButton getFreeCoinsButton(MenuScreen inst)
    {
        return inst.freeCoinsButton;
    }

    @Override
    public void onOpen()
    {
        // Starts the "music" track through GameBase each time the screen begins to open.
        GameBase.playTrack("music");
    }

    @Override
    public void onOpened()
    {
        // Labels are filled here. Until then the money labels show the "000" set in onStart.
        refreshMoneyLabels();
        refreshNameLabel();
        refreshAvatar();
        updateBonusButtons();
        // Run once now so the free coins button is correct before the first idle tick, which comes
        // freeCoinsCheckDelay later.
        freeCoinsCheck.invoke();
    }

    @Override
    public void awake()
    {
        // Stores this instance in GameServices.menuScreen so that other code can reach the menu.
        GameServices.menuScreen = this;
    }

    /**
     * True as soon as one of the daily gift's seven days reports CAN_EAT. False when
     * none does.
     */
    public final boolean hasClaimableGift()
    {
        // Queries levelScreen.getEatResult for each day index and returns on the first CAN_EAT, so
        // days after that one are not queried.
        for (int i : Debug.range(app.farm.daily.DailyBoxScreen.days))
            if (GameServices.levelScreen.getEatResult(i) == LevelScreen.EatResult.CAN_EAT)
                return true;
        return false;
    }

    @Override
    public void onStart()
    {
        // Both backgrounds are added to GameServices.bgLayer, not to this screen's stage.
        GameServices.bgLayer.newChildImage("bg_menu").resetRegion();
        GameServices.bgLayer.newChildImage("bg_card").resetRegion();

        // Player info panel
        TextureButton playerPanel = stage.newButton("button_red",
                GameServices.levelScreen.onResultClick, this);
        playerPanel.setUnits(0.171f, 0.966f);
        // The top panels use 0.8 of GameBase.scaleFactor, while most other buttons in onStart use
        // scaleFactor itself.
        playerPanel.setScale(GameBase.scaleFactor * 0.8f);

        nameLabel = playerPanel.newChildLabel("name", "");
        nameLabel.setOffset(22f, 2f);
        nameLabel.setAlignment(16);

        ImageComponent avatarPlaceholder = playerPanel.newChildImage("player_picture");
        avatarPlaceholder.stage.placeAt(43f, 2f);
        avatarPlaceholder.setScale(0.46f);
        // The avatar is created as a child of the placeholder's stage with its own 0.9 scale, and
        // refreshAvatar later replaces its image by name.
        avatarImage = avatarPlaceholder.stage.newChildImage("avatar (1)");
        avatarImage.setScale(0.9f);
        playerPanel.makeGrayed();

        // Money panel
        ImageComponent moneyPanel = stage.newChildImage("button_red");
        moneyPanel.setUnits(0.443f, 0.966f);
        moneyPanel.setScale(GameBase.scaleFactor * 0.8f);
        moneyPanel.newChildImage("menu_icon_coin").setY(50f);
        moneyLabel = moneyPanel.newChildLabel("money", "");
        moneyLabel.setOffset(22f, 2f);
        moneyLabel.setAlignment(16);
        moneyLabel.setText("000");

        // Online money panel
        ImageComponent onlineMoneyPanel = stage.newChildImage("button_red");
        onlineMoneyPanel.setUnits(0.706f, 0.966f);
        onlineMoneyPanel.setScale(GameBase.scaleFactor * 0.8f);
        onlineMoneyPanel.newChildImage("menu_icon_diamond").setY(50f);
        onlineMoneyLabel = onlineMoneyPanel.newChildLabel("online money", "");
        onlineMoneyLabel.setOffset(22f, 2f);
        onlineMoneyLabel.setAlignment(16);
        onlineMoneyLabel.setText("000");

        // Settings button
        TextureButton settingsButton = stage.newButton("setting_button",
                GameServices.levelScreen.onSettingsClick, this);
        settingsButton.setUnits(0.903f, 0.966f);
        settingsButton.setScale(GameBase.scaleFactor);

        // Daily gift button
        dailyGiftButton = stage.newButton("menu_daily_gift_button",
                GameServices.levelScreen.onShopClick, this);
        dailyGiftButton.setUnits(0.913f, 0.868f);
        dailyGiftButton.setScale(GameBase.scaleFactor);

        // Bouncing logo
        ImageComponent logo = stage.newChildImage("menu_logo");
        logo.stage.setYFromRatio(0.69f);
        logo.setScale(GameBase.scaleFactor);
        // Pulses the logo's x scale between scaleFactor and 0.9 of it, for example 1.0 and 0.9 at
        // a scaleFactor of 1, with every duration set to 1.
        LoopCountdown logoBounce = logo.createScaleXLoop(GameBase.scaleFactor, GameBase.scaleFactor * 0.9f);
        logoBounce.setAllDurations(1f);
        logoBounce.useTimeScale();

        // Offline play area
        TextActor offlinePlayZone = stage.newChild("offline parent")
                .setRatioXY(0.501f, 0.447f)
                .setScale(GameBase.scaleFactor);
        offlinePlayZone.newButton("menu_button_offline", GameServices.levelScreen.onStartClick, this);
        // The card fan is built under this child, which is moved by (-120, -30) from the offline
        // area, so the cards take that offset.
        TextActor offlineChildZone = offlinePlayZone.newChild("offlineAnimateParent")
                .moveBy(-120f, -30f);

        // cardFanAction is bound to offlineChildZone as its Builder argument and scheduled to run
        // after 3, with restart enabled.
        BaseCountdown cardFanCd = offlineChildZone.createDelayedCallback(
                ((ArgAction) cardFanAction).bind(offlineChildZone), 3f);
        cardFanCd.enableRestart();
        cardFanCd.useTimeScale();
        cardFanCd.cancel();

        // Online play area
        TextActor onlinePlayZone = newChild("online parent")
                .setRatioXY(0.501f, 0.317f)
                .setScale(GameBase.scaleFactor);
        ImageComponent onlineIcon = onlinePlayZone.createImage();
        onlineIcon.scaleBy(1.05f);
        onlinePlayZone.newButton("menu_button_online", GameServices.levelScreen.onRankClick, this);

        // The wifi frames are animated on onlineIcon by a looping sequence, which a SequenceWidget
        // added to the stage plays.
        ActionSequence wifiFrames = FrameSequence.create(onlineIcon, 40, "menu_wifi", 3);
        wifiFrames.setLooping();
        SequenceWidget seqWidget = stage.addComponent(SequenceWidget.class);
        seqWidget.setSequence(wifiFrames);
        seqWidget.start();

        // Rate & Leaderboard & More
        // In a row 220 apart: at one x, the more button covered the other two.
        TextureButton rateButton = stage.newButton("menu_rate_button",
                GameServices.levelScreen.onMenuRateClick, this);
        rateButton.setUnitY(0.099f);
        rateButton.stage.setX(-220f);
        rateButton.setScale(GameBase.scaleFactor);

        TextureButton leaderboardButton = stage.newButton("menu_leaderboard_button",
                GameServices.levelScreen.onLeaderboardClick, this);
        leaderboardButton.setUnitY(0.099f);
        leaderboardButton.stage.setX(0f);
        leaderboardButton.setScale(GameBase.scaleFactor);
        // Only the first image of the leaderboard and more buttons is enlarged, by 1.2 and by 2.4,
        // on top of the button scale set above.
        leaderboardButton.getFirstImage().scaleBy(1.2f);

        TextureButton moreButton = stage.newButton("menu_more_button",
                GameServices.levelScreen.onMoreGameClick, this);
        moreButton.setUnitY(0.099f);
        moreButton.stage.setX(220f);
        moreButton.setScale(GameBase.scaleFactor);
        moreButton.getFirstImage().scaleBy(2.4f);

        // Lucky draw button
        luckyDrawButton = stage.newButton("menu_lucky_draw_button",
                GameServices.levelScreen.onLuckyDrawClick, this);
        luckyDrawButton.setScale(GameBase.scaleFactor);
        luckyDrawButton.setMargins(70f, 240f);

        // Free coins button, placed left of the lucky draw button
        freeCoinsButton = stage.newButton("menu_free_coins_button",
                GameServices.levelScreen.onFreeCoinsClick, null);
        // freeCoinsCheck shows and hides this button from then on; its hide uses the accentStyle
        // set here.
        freeCoinsButton.withHideAction(ActorStyles.accentStyle);
        freeCoinsButton.setScale(GameBase.scaleFactor);
        // Free coins sits 10 to the left of the lucky draw image, and top 100 sits 10 to the left
        // of free coins, so these three buttons have to be created in this order.
        freeCoinsButton.getFirstImage().alignTo(luckyDrawButton.getFirstImage(), Direction.left, 10f);

        // Top 100 button
        top100Button = stage.newButton("button_top_100",
                GameServices.levelScreen.onTop100Click, this);
        top100Button.setScale(GameBase.scaleFactor);
        top100Button.getFirstImage().alignTo(freeCoinsButton.getFirstImage(), Direction.left, 10f);

        // Glow effects
        luckyDrawGlow = stage.addComponent(AnimatedImage.class);
        luckyDrawGlow.setAnimation("EFF_Light_Victory");
        // Each glow takes its button's position as it stands at this point, so the glows are
        // created after the buttons are placed.
        luckyDrawGlow.setOffset(luckyDrawButton.getPosition());
        luckyDrawGlow.setScale(GameBase.scaleFactor * 0.7f);
        luckyDrawGlow.startAnimation();

        dailyGiftGlow = stage.addComponent(AnimatedImage.class);
        dailyGiftGlow.setAnimation("EFF_Light_Victory");
        dailyGiftGlow.setOffset(dailyGiftButton.getPosition());
        dailyGiftGlow.setScale(GameBase.scaleFactor * 0.7f);
        dailyGiftGlow.startAnimation();

        // Free coins check loop
        BaseCountdown freeCoinsCheckCd = stage.createDelayedCallback(freeCoinsCheck, freeCoinsCheckDelay);
        // Runs freeCoinsCheck after freeCoinsCheckDelay and then restarts; unlike the animations
        // above, which use useTimeScale, it uses useTimeFrame.
        freeCoinsCheckCd.useTimeFrame();
        freeCoinsCheckCd.enableRestart();
    }

    public final void updateBonusButtons()
    {
        // Both branches reset the button. Only a claimable gift plays the glow and adds an eased
        // scale pulse between scaleFactor and 1.08 times it, for example 1.0 to 1.08.
        if (hasClaimableGift())
        {
            dailyGiftGlow.play();
            dailyGiftButton.resetState();
            dailyGiftButton.createScaleXLoop(GameBase.scaleFactor, GameBase.scaleFactor * 1.08f)
                    .setTimeMode(Easing._1_InOut);
        }
        else
        {
            dailyGiftButton.resetState();
            dailyGiftGlow.stopAnimation();
        }

        // The lucky draw button follows the same pattern, driven by levelScreen.isRewardDue
        // instead of the daily gift check.
        if (GameServices.levelScreen.isRewardDue())
        {
            luckyDrawGlow.play();
            luckyDrawButton.resetState();
            luckyDrawButton.createScaleXLoop(GameBase.scaleFactor, GameBase.scaleFactor * 1.08f)
                    .setTimeMode(Easing._1_InOut);
        }
        else
        {
            luckyDrawGlow.stopAnimation();
            luckyDrawButton.resetState();
        }
    }

    public void hideFreeCoins()
    {
        // The free coins check keeps running after this, so its next tick can show the button
        // again while the screen is enabled and an ad is ready.
        freeCoinsButton.hide();
    }

    public final void refreshAvatar()
    {
        // Turns the saved avatar index iAvatar into an image name through GameBase.avatars.
        avatarImage.setImageNameAndRegion(GameBase.avatars.avatarName(
                GameBase.savedProgress.value.iAvatar));
    }

    public final void refreshMoneyLabels()
    {
        // Both labels read their saved balance as a long value and put "$" in front of the
        // formatCoins result.
        moneyLabel.setText("$" + GameBase.formatCoins(
                GameBase.savedProgress.value.money.get().longValue()));
        onlineMoneyLabel.setText("$" + GameBase.formatCoins(
                GameBase.savedProgress.value.onlineMoney.get().longValue()));
    }

    public final void refreshNameLabel()
    {
        // The saved player name is cut to 5 by TextUtil.truncate before it is shown.
        nameLabel.setText(TextUtil.truncate(GameBase.savedProgress.value.playerName, 5));
    }

    @Override
    public void onBack()
    {
        // The back key is passed on to the level screen's onBackKeyClick handler.
        GameServices.levelScreen.onBackKeyClick.invoke();
    }

    @Override
    public void onHide()
    {
        // Adds nothing beyond the base class's onHide.
        super.onHide();
    }

}
