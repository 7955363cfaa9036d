package app.menu;

import app.geom.Direction;
import util.collect.ObjectList;
import app.core.GameConfig;
import app.core.Registry;
import app.ui.Widget;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.screens.PlayScreen;
import app.util.callback.primitive.DoubleAction;
import game.GameBase;

/**
 * Main menu screen: a money label whose icon follows the coin/diamond choice, a deposit button
 * with its own coin amount, and a settings image whose picture can be swapped for one of the menu
 * backgrounds.
 */
public class MainMenuScreen extends PlayScreen<MainMenuScreen> {

    public ImageComponent menuIcon;
    public ImageComponent settingButton;
    public TextLabel moneyLabel;
    public ImageComponent depositButton;
    public TextLabel moneyLabelDetail;
    public ObjectList<String> backgroundNames = new ObjectList<>(new String[]{ "bg_play_blue", "bg_menu", "bg_play_green", "bg_play_red" });

    // Exposes this screen through the shared registry
    @Override
    public void register() {
        Registry.adsInterstitial = this;
    }

    @Override
    public void onOpened() {
        // The icon and the main label are refreshed before the deposit amount. Every open shows
        // the deposit button again, undoing any earlier disableDeposit.
        updateMenuIcon();
        updateMoney();
    }

    @Override
    public void buildLayout() {

        // randomizeBackground writes into this image, so it needs buildLayout to have run first.
        settingButton = Registry.leaderboards.createButtonImage();
        settingButton.resetRegion();

        Widget gear = stage.loadTexture("setting_button", Registry.preferences.settingsAction, this);
        gear.setUnits(0.08f, 0.96f);
        ((TextureButton) gear).setOpacity(GameConfig.scaleFactor);

        ImageComponent redButton = (ImageComponent) stage.findChild("button_red");
        redButton.setOffset(110.0f, 50.0f);
        redButton.setOpacity(GameConfig.scaleFactor * 0.8f);

        Widget coinIcon = redButton.findChild("menu_icon_coin");
        coinIcon.setY(50.0f);

        // menuIcon is the coin child of the red button, and updateMenuIcon swaps its picture
        // between coin and diamond.
        menuIcon = (ImageComponent) coinIcon;

        Widget textLabel = redButton.createText("money", "");
        textLabel.setScaleXY(22.0f, 2.0f);

        moneyLabel = (TextLabel) textLabel;
        moneyLabel.setAlignment(16);

        Widget curIcon = stage.findChild("button_tien_coc");
        curIcon.setOpacity(GameConfig.scaleFactor);
        ((ImageComponent) curIcon).alignTo(redButton, Direction.left, 0.0f);

        depositButton = ((ImageComponent) curIcon);

        depositButton.setMargin(-depositButton.frameCount() / 2.0f);
        moneyLabelDetail = depositButton.createTextNamed("");
        moneyLabelDetail.setSpacing2(0.8f);
        moneyLabelDetail.setOffset2(0.0f, 2.0f);
    }

    public void randomizeBackground() {
        // One of the four names in backgroundNames is loaded into settingButton.
        String name = backgroundNames.drawCard();
        settingButton.setImageNameAndRegion(name);
    }

    public DoubleAction moneyListener = new DoubleAction() {
        @Override
        public void accept(double v) {
            // The cast drops the fraction, so 12.9 shows as 12.
            moneyLabel.setText("$" + GameBase.formatCoins((long)v));
        }
    };

    public void updateMenuIcon() {
        String iconName;
        // The same flag picks both the icon and the wallet shown, so the two never disagree.
        if (Registry.preferences.useDiamonds) {
            iconName = "menu_icon_diamond";
        } else {
            iconName = "menu_icon_coin";
        }
        menuIcon.setImageNameAndRegion(iconName);
        moneyListener.accept(GameBase.getWallet(Registry.preferences.useDiamonds).getValue().doubleValue());
    }

    public void updateMoney() {
        // This label always shows coinsSetting, whichever currency the main label is showing.
        long coins = Registry.preferences.coinsSetting.getValue().longValue();
        moneyLabelDetail.setText("$" + GameBase.formatCoins(coins));
        depositButton.setVisible(true);
    }

    public void disableDeposit() {
        depositButton.setVisible(false);
    }

    @Override
    public void onActivate() {
        Registry.preferences.settingsAction.invoke();
    }
}
