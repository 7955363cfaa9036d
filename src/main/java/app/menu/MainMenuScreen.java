package app.menu;

import app.geom.Direction;
import util.collect.ObjectList;
import app.core.GameServices;
import app.ui.component.TextureButton;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.screens.PlayScreen;
import app.util.callback.primitive.DoubleAction;
import app.core.GameBase;

/**
 * Main menu screen: a money label whose icon follows the coin/diamond choice, a deposit button
 * with its own coin amount, and a background image whose picture can be swapped for one of the menu
 * backgrounds.
 */
public class MainMenuScreen extends PlayScreen<MainMenuScreen> {

    public ImageComponent menuIcon;
    public ImageComponent backgroundImage;
    public TextLabel moneyLabel;
    public ImageComponent depositButton;
    public TextLabel moneyLabelDetail;
    public ObjectList<String> backgroundNames = new ObjectList<>(new String[]{ "bg_play_blue", "bg_menu", "bg_play_green", "bg_play_red" });

    // Exposes this screen through the shared registry
    @Override
    public void awake() {
        GameServices.mainMenuScreen = this;
    }

    @Override
    public void onOpened() {
        // The icon and the main label are refreshed before the deposit amount. Every open shows
        // the deposit button again, undoing any earlier disableDeposit.
        updateMenuIcon();
        updateMoney();
    }

    @Override
    public void onStart() {

        // randomizeBackground writes into this image, so it needs onStart to have run first.
        backgroundImage = GameServices.playBgLayer.createImage();
        backgroundImage.resetRegion();

        TextureButton gear = stage.newButton("setting_button", GameServices.levelScreen.settingsAction, this);
        gear.setUnits(0.08f, 0.96f);
        gear.setScale(GameBase.scaleFactor);

        ImageComponent redButton = stage.newChildImage("button_red");
        redButton.stage.placeAt(110.0f, 50.0f);
        redButton.setScale(GameBase.scaleFactor * 0.8f);

        ImageComponent coinIcon = redButton.newChildImage("menu_icon_coin");
        coinIcon.setY(50.0f);

        // menuIcon is the coin child of the red button, and updateMenuIcon swaps its picture
        // between coin and diamond.
        menuIcon = coinIcon;

        TextLabel textLabel = redButton.newChildLabel("money", "");
        textLabel.setOffset(22.0f, 2.0f);

        moneyLabel = textLabel;
        moneyLabel.setAlignment(16);

        ImageComponent curIcon = stage.newChildImage("button_tien_coc");
        curIcon.setScale(GameBase.scaleFactor);
        curIcon.alignTo(redButton, Direction.left, 0.0f);

        depositButton = curIcon;

        depositButton.setSize(-depositButton.regionPixelWidth() / 2.0f);
        moneyLabelDetail = depositButton.createLabel("");
        moneyLabelDetail.setFontScale(0.8f);
        moneyLabelDetail.setOffset(0.0f, 2.0f);
    }

    public void randomizeBackground() {
        // One of the four names in backgroundNames is loaded into backgroundImage.
        String name = backgroundNames.drawCard();
        backgroundImage.setImageNameAndRegion(name);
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
        if (GameServices.levelScreen.useDiamonds) {
            iconName = "menu_icon_diamond";
        } else {
            iconName = "menu_icon_coin";
        }
        menuIcon.setImageNameAndRegion(iconName);
        moneyListener.accept(GameBase.getWallet(GameServices.levelScreen.useDiamonds).get().doubleValue());
    }

    public void updateMoney() {
        // This label always shows coinsSetting, whichever currency the main label is showing.
        long coins = GameServices.levelScreen.coinsSetting.get().longValue();
        moneyLabelDetail.setText("$" + GameBase.formatCoins(coins));
        depositButton.setVisible(true);
    }

    /**
     * The stake and wallet again, after a saved match gave back its stake (LevelScreen.loadSavedLevel).
     */
    public void reload() {
        updateMenuIcon();
        updateMoney();
    }

    public void disableDeposit() {
        depositButton.setVisible(false);
    }

    @Override
    public void onBack() {
        GameServices.levelScreen.settingsAction.invoke();
    }
}
