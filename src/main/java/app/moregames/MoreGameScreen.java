/*
 * Shows cross-promotion game icons. onStart calls the subclass's initUi and then fetchCrossGames.
 * That method reads the list JSON on a new thread, using the bundled copy on desktop and the
 * backend's copy elsewhere. It shuffles the list, keeps eight entries and posts the result back to
 * the render thread. There populateIcons adds a controller under getStage() with one store-opening
 * button per game and hands the controller to onIconsReady.
 */
package app.moregames;

import app.widget.Builder;
import app.ui.component.graphic.ImageComponent;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import com.badlogic.gdx.Gdx;

import java.util.Iterator;

public abstract class MoreGameScreen<TScreen extends MoreGameScreen> extends app.screens.UiComponent<TScreen> {
    /**
     * Opens the store page of the given package.
     */
    public app.util.callback.ArgAction<String> openStoreAction = new app.util.callback.ArgAction<String>() {
        @Override
        final public void accept(String arg) {
            app.core.GameServices.backend.openStorePage(arg);
        }
    };

    static public void forwardIcons(MoreGameScreen self, util.collect.ObjectList games) {
        self.populateIcons(games);
    }

    public final void populateIcons(util.collect.ObjectList<CrossGameInfo> games) {
        MoreGameController moreGameController = getStage().newChild("MoreGameController", MoreGameController.class);

        for (CrossGameInfo game : games) {
            MoreGameIcon moreGameIcon = moreGameController.newChild("MoreGameIcon", MoreGameIcon.class);
            // Each button binds the game's packageUrl to openStoreAction, so a tap opens that
            // game's store page. The button's first image then gets the game's icon at size 128.
            ImageComponent icon = moreGameIcon
                    .newButton(app.core.GameServices.whiteImage, openStoreAction.bind(game.packageUrl), this)
                    .getFirstImage();
            icon.setSize(128.0F);
            icon.setImageByName(game.iconUrl);
            moreGameIcon.setPackageAndIcon(game.name, icon);

            moreGameController.icons.add(moreGameIcon);
        }
        // Runs even when the list is empty, with a controller that has no icons.
        onIconsReady(moreGameController);
    }

    @Override
    final public void onStart() {
        initUi();
        fetchCrossGames();
    }

    // Loads the cross-promotion list off the render thread, then builds the icons on it
    final public void fetchCrossGames() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String json = app.core.Debug.isDesktop() ? app.core.GameServices.backend.getBuiltInMoreGamesJson() : app.core.GameServices.backend.getMoreGamesJson();
                    JsonValue dataValues = new JsonReader().parse(json);
                    final util.collect.ObjectList<CrossGameInfo> games = new util.collect.ObjectList<CrossGameInfo>();

                    // The JSON needs a crossData array whose elements hold name_vi, icon128 and
                    // packageUrl. If any of these is missing, an exception is thrown and caught
                    // below.
                    Iterator<JsonValue> it = dataValues.get("crossData").iterator();
                    while (it.hasNext()) {
                        JsonValue entry = it.next();
                        games.add(new CrossGameInfo(entry.getString("name_vi"), entry.getString("icon128"), entry.getString("packageUrl")));
                    }
                    // Shuffling before truncating makes the eight kept entries vary from run to
                    // run.
                    games.shuffle();
                    games.truncate(8);
                    // Widgets are built through postRunnable because libGDX scene work must stay
                    // on the render thread.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            forwardIcons(MoreGameScreen.this, games);
                        }
                    });
                } catch (Exception e) {
                    // Any failure is only printed, so no icons are built and onIconsReady is not
                    // called.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public abstract void onIconsReady(MoreGameController controller);

    public abstract void initUi();

    public abstract Builder<Builder> getStage();
}
