/*
 * Builds the frame, the headers and a clipped vertical scroll once in onStart, then rebuilds every
 * row in onOpened from the saved progress. The static entries method parses the top100 string and
 * adds the player's row, rankOf finds the player's place, and addRow draws one row into a given
 * parent. addRow serves both the scrolled list and the fixed row under it. Rows from the previous
 * opening are packed and dropped before the new ones are added.
 */
package app.farm.daily;

import app.Game;
import app.SaveData;
import app.core.ActorStyles;
import app.core.Debug;
import app.core.GameBase;
import app.core.GameServices;
import app.core.data.progress.ProgressSchema;
import app.geom.TextUtil;
import app.screen.TextActor;
import app.screens.UiComponent;
import app.ui.component.graphic.ImageComponent;
import app.ui.component.graphic.TextLabel;
import app.ui.scroll.ScrollContainer;
import app.util.Vector2;
import com.badlogic.gdx.graphics.Color;
import util.collect.IndexedValue;
import util.collect.ObjectList;
import util.collect.Pair;

import java.util.Comparator;

/**
 * The top 100 list (key "Top100Screen", Game.top100Panel): the names and scores of the remote
 * top100 value and the player's own row, by score from high to low, in a vertical scroll. The
 * player's row is marked in the list and repeated under it with its rank. The rows are built
 * again at every opening, so they show the current name and money.
 */
public class TopScoresScreen extends UiComponent<TopScoresScreen> {
    /**
     * Passed negated as the step for each row's grid position in the list.
     */
    public static float rowHeight = 85.0F;
    public ImageComponent frame;
    public TextActor listParent;
    public ScrollContainer scrollContainer;
    public ObjectList<ImageComponent> rows = new ObjectList<>();
    public ImageComponent ownRow;

    /**
     * One row of the list: a name, its score, and whether it is the player's own.
     */
    public static class Entry {
        public final String name;
        public final long score;
        public final boolean own;

        public Entry(String name, long score, boolean own) {
            this.name = name;
            this.score = score;
            this.own = own;
        }
    }

    /**
     * Higher scores first. The sort is stable, so equal scores keep their order and the player's
     * row, added last, stays below the others with its score.
     */
    public static final Comparator<Entry> byScore = new Comparator<Entry>() {
        @Override
        public int compare(Entry first, Entry second) {
            // Compares second with first so that larger scores come first; Long.compare gives the
            // sign directly and cannot overflow as subtracting two longs could.
            return Long.compare(second.score, first.score);
        }
    };

    /**
     * The rows of the list. Each "name:score" item of the top100 value ({"data":[...]}) is split at
     * its last ':' as SaveData.isValid does, so "Pal:ori:95270912" is the name "Pal:ori" with
     * 95270912. The player's own row is added with its score, and all are sorted by byScore.
     */
    public static ObjectList<Entry> entries(String top100, String playerName, long playerScore) {
        ObjectList<Entry> entries = new ObjectList<>();
        for (String item : SaveData.descriptor.readFromString(top100).values) {
            Pair<String, String> pair = Debug.splitPair(item);
            // Long.parseLong throws NumberFormatException when the score part is not a whole
            // number, which ends the whole parse.
            entries.add(new Entry(pair.first, Long.parseLong(pair.second), false));
        }
        entries.add(new Entry(playerName, playerScore, true));
        return entries.sortInPlace(byScore);
    }

    /**
     * The player's place in the rows, counted from 1.
     */
    public static int rankOf(ObjectList<Entry> entries) {
        for (IndexedValue<Entry> entry : entries.indexed()) {
            if (entry.value.own) {
                return entry.index + 1;
            }
        }
        // Reached only when no row is marked own; entries always adds one, so lists it builds
        // never get here.
        return entries.size();
    }

    @Override
    public void awake() {
        Game.top100Panel = this;
    }

    @Override
    public void onStart() {
        frame = stage.newChildImage("table_frame");
        frame.stage.setYFromRatio(0.5F);
        // The frame is made smaller where it is taller than the stage, so its buttons stay on screen.
        frame.setScale(GameBase.scaleFactor * Math.min(1.0F, GameServices.gameStage.stage.getHeight() / frame.getHeight()));
        ImageComponent title = frame.newChildImage("button_top_100");
        title.stage.placeAt(0.0F, 470.0F);
        title.setScale(0.8F);
        frame.newButton("cross_button", GameServices.levelScreen.onHomeClick, this).stage.placeAt(330.0F, 450.0F);
        TextLabel rankHeader = frame.createLabel(GameBase.texts.rankLabel);
        rankHeader.setOffset(-260.0F, 390.0F);
        rankHeader.setFontScale(0.8F);
        TextLabel nameHeader = frame.createLabel(GameBase.texts.nameLabel);
        nameHeader.setAlignment(8);
        nameHeader.setOffset(-190.0F, 390.0F);
        nameHeader.setFontScale(0.8F);
        ImageComponent coinIcon = frame.newChildImage("menu_icon_coin");
        coinIcon.stage.placeAt(250.0F, 390.0F);
        coinIcon.setScale(0.7F);

        // The outer actor clips the list to 680 by 700, and the scroll container is attached to
        // the inner actor, not the clipping one.
        listParent = frame.newChild("topParent1").setClip(680.0F, 700.0F).setY(-10.0F).newChild("topParent2");
        scrollContainer = listParent.addComponent(ScrollContainer.class);
        scrollContainer.initVertical(this, -300.0F, 300.0F, 100.0F);
    }

    @Override
    public void onOpened() {
        ProgressSchema.Progress progress = Game.savedProgress.value;
        // The current money counts as the player's score, so the list ranks the balance as it is
        // at this opening.
        ObjectList<Entry> entries = entries(progress.top100.value, progress.playerName, progress.money.get().longValue());
        // The rows of the last opening are ended before the new ones are built.
        for (ImageComponent row : rows) {
            row.pack();
        }
        rows.clear();
        for (IndexedValue<Entry> entry : entries.indexed()) {
            // The rank is index + 1, the same numbering that rankOf uses.
            ImageComponent row = addRow(listParent, entry.index + 1, entry.value);
            row.placeAt(Debug.gridPosition(entry.index, 1, 0.0F, -rowHeight, false, -1));
            rows.add(row);
        }
        // The scroll bounds follow the new first and last rows; the player's row is always in the
        // list, so neither is null here.
        scrollContainer.setFirstAndLastChild(rows.firstOrNull(), rows.lastOrNull());
        if (ownRow != null) {
            // The fixed row is rebuilt as well, since the rank, name and score may have changed
            // since the last opening.
            ownRow.pack();
        }
        int rank = rankOf(entries);
        // rank - 1 turns the 1-based rank back into a list index, which picks out the player's own
        // entry.
        ownRow = addRow(frame.stage, rank, entries.get(rank - 1));
        ownRow.placeAt(new Vector2(0.0F, -440.0F));
    }

    /**
     * One row under the parent: the rank, the name and the whole score as money ("$95,270,912"),
     * the player's own row in the accent colour.
     */
    public final ImageComponent addRow(TextActor parent, int rank, Entry entry) {
        ImageComponent row = parent.newChildImage("table_button");
        row.setScale(0.9F);
        Color color = entry.own ? ActorStyles.ACCENT_COLOR : ActorStyles.TEXT_COLOR;
        row.createLabel(String.valueOf(rank)).setColor(color).setOffset(-260.0F, 0.0F);
        row.createLabel(entry.name).setAlignment(8).setColor(color).setOffset(-190.0F, 0.0F);
        // The score is written whole with TextUtil.formatNumber, not shortened by
        // GameBase.formatCoins as the other money labels are.
        row.createLabel("$" + TextUtil.formatNumber(entry.score)).setAlignment(16).setColor(color).setOffset(290.0F, 0.0F);
        return row;
    }

    @Override
    public void onBack() {
        GameServices.levelScreen.onHomeClick.invoke();
    }
}
