/*
 * Lays out one player's hand of CardWidgets along a straight line from centerStart to centerEnd,
 * and animates cards into the hand, within it and out of it. initBoard binds the game and player,
 * and applySeatLayout then fills the geometry fields through setLayout. The layout and animation
 * methods all read those fields. Slot positions come from computeStep and offsetPoint, and human
 * hands are first sorted by SPEC_COMPARATOR. The animate methods pair cards with Pose lists from
 * computePoints or computeTargets, delay each pair by its index times STAGGER_DELAY, and return
 * the total delay so callers can wait for it.
 */
package app.level.formation;

import app.core.Debug;
import app.core.GameBase;
import app.game.actor.Player;
import app.game.card.Card;
import app.game.card.CardColor;
import app.geom.Pose;
import app.level.game.GameScreen;
import app.util.Vector2;
import app.widget.behavior.Widget;
import util.collect.IndexedPair;
import util.collect.IndexedValue;
import util.collect.ObjectList;

import java.util.Comparator;

import static app.countdown.easing.Easing._3_InOut;
import static app.game.card.CardValue.SPEC_COLOR_CHANGE;
import static app.game.card.CardValue.SPEC_PLUS_4;
import static app.game.card.CardValue.SPEC_PLUS_4_TARGET;

public class BallFormation extends Widget
{
   /**
    * Per-item start offset for the staggered animations: the item at index 3 starts 0.21 s late.
    * The animate methods also return size times this value, so 4 cards give 0.28 s.
    */
   public static float STAGGER_DELAY = 0.07f;

   /**
    * Compares widgets by their cards. SPEC_COMPARATOR is read only when compare runs, so it does
    * not matter that it is declared further down.
    */
   public static final Comparator<CardWidget> BY_SPEC_ORDER = new Comparator<CardWidget>()
   {
      @Override
      public int compare(CardWidget o1, CardWidget o2)
      {
         return SPEC_COMPARATOR.compare(o1.card, o2.card);
      }
   };

   // Targeted +4 cards go last, before them plain +4, before those colour changes;
   // all other cards are ordered by colour, then by type
   public static final Comparator<Card> SPEC_COMPARATOR = new Comparator<Card>()
   {
      @Override
      public int compare(Card a, Card b)
      {
         // Each special type is checked as its own group, so within a group all cards compare
         // equal, and the type checked earlier is placed later.
         if (a.type == SPEC_PLUS_4_TARGET && b.type == SPEC_PLUS_4_TARGET)
            return 0;
         if (a.type != SPEC_PLUS_4_TARGET && b.type == SPEC_PLUS_4_TARGET)
            return -1;
          if (a.type == SPEC_PLUS_4_TARGET && b.type != SPEC_PLUS_4_TARGET)
             return 1;

         if (a.type == SPEC_PLUS_4 && b.type == SPEC_PLUS_4)
            return 0;
         if (a.type != SPEC_PLUS_4 && b.type == SPEC_PLUS_4)
            return -1;
         if (a.type == SPEC_PLUS_4 && b.type != SPEC_PLUS_4)
            return 1;

         if (a.type == SPEC_COLOR_CHANGE && b.type == SPEC_COLOR_CHANGE)
            return 0;
         if (a.type != SPEC_COLOR_CHANGE && b.type == SPEC_COLOR_CHANGE)
            return -1;
         if (a.type == SPEC_COLOR_CHANGE && b.type != SPEC_COLOR_CHANGE)
            return 1;

         // Two same-coloured cards order by type ordinal; different colours order by colour
         // ordinal, so all cards of one colour stay together.
         if (a.color == b.color)
         {
            if (a.type.ordinal() < b.type.ordinal())
               return -1;
            if (a.type.ordinal() > b.type.ordinal())
               return 1;
            return 0;
         } else
         {
            if (a.color.ordinal() < b.color.ordinal())
               return -1;
            if (a.color.ordinal() > b.color.ordinal())
               return 1;
            Debug.log("Warning ", a, b);
            return 0;
         }
      }
   };

   /**
    * Wild cards never count as having a colour, even if their card's colour field matches.
    */
   public static boolean hasItemOfColor(ObjectList<CardWidget> items, CardColor color)
   {
      for (CardWidget item : items)
         if (!item.isWildCard() && item.card.color == color)
            return true;

      return false;
   }


   /**
    * Position of slot index along the line: base plus offset times index, so index 0 is base
    * itself.
    */
   public static Vector2 offsetPoint(Vector2 base, Vector2 offset, int index)
   {
      return Vector2.sumOf(base, Vector2.scaleOf(offset, index));
   }

   // Step between neighbouring items: squeezed to fit between start and end when
   // `spacing` would overshoot, otherwise `spacing` along the start-end direction
   public static Vector2 computeStep(Vector2 start, Vector2 end, float spacing, int count)
   {
      // The space needed is spacing times the gaps, count minus 1. With start (0,0), end (100,0)
      // and spacing 20, 6 cards need 100, which is not more than the length, so the step is
      // (20,0). 7 cards need 120, so the step becomes 100/6 ≈ 16.7. For a count of 0 or 1 the
      // needed space is not positive, so the division branch is never taken.
      if (Vector2.differenceOf(end, start).magnitude() < spacing * (count - 1))
      {
         return Vector2.divide(Vector2.differenceOf(end, start), count - 1);
      }
      return Vector2.scaleOf(Vector2.differenceOf(end, start).normalized(), spacing);
   }

   public Vector2 centerStart;
   public Vector2 centerEnd;
   /**
    * Step that the last layout pass computed from the current item count.
    */
   public Vector2 itemStep;

   public Player player;

   public float spread;
   public float baseAngle;
   /**
    * Distance used by liftItem; applySeatLayout sets it to 20 for seat 0 and to 0 for the other
    * seats.
    */
   public float offsetX;
   public float scale;
   public GameScreen game;

   public ObjectList<CardWidget> items = new ObjectList<CardWidget>();
   /**
    * The same list under the name TargetingActor reads (card.cards).
    */
   public final ObjectList<CardWidget> cards = items;

   /**
    * Only cards held in this hand are lifted. The card is brought to the front and moved by
    * Vector2.ofUp(offsetX) over 0.5 s.
    */
   public void liftItem(CardWidget card)
   {
      if (items.contains(card))
      {
         card.stage.moveToFront();
         card.stage.createMoveBy(Vector2.ofUp(offsetX), 0.5f);
      }
   }

   public BallFormation removeItem(CardWidget item)
   {
      items.remove(item);
      return this;
   }

   /**
    * Slides each card back to its slot using the draw delay. Scale and rotation are only animated
    * when they differ from the target, so cards already in shape only move.
    */
   public void layoutTargets()
   {
      itemStep = computeStep(centerStart, centerEnd, spread, items.size());

      if (player.isHuman())
         sortItems();

      for (IndexedValue<CardWidget> item : items.indexed())
      {
         item.value.createMoveTo(offsetPoint(centerStart, itemStep, item.index), game.drawDelayValue());
         if (item.value.getScaleX() != scale)
            item.value.createScaleXTo(scale, game.drawDelayValue());
         if (item.value.getRotation() != baseAngle)
            item.value.rotateTo(baseAngle, game.drawDelayValue());
      }
   }

   /**
    * Like layoutTargets, but uses the deal delay with _3_InOut easing, always animates all three
    * properties, and resets each card's hand back-reference.
    */
   public void layoutItems()
   {
      itemStep = computeStep(centerStart, centerEnd, spread, items.size());

      if (player.isHuman())
         sortItems();

      for (int i = 0; i < items.size(); i++)
      {
         items.get(i).hand = this;
         items.get(i).rotateTo(baseAngle, game.dealDelayValue()).setTimeMode(_3_InOut);
         items.get(i).createScaleXTo(scale, game.dealDelayValue()).setTimeMode(_3_InOut);
         items.get(i).createMoveTo(offsetPoint(centerStart, itemStep, i), game.dealDelayValue()).setTimeMode(_3_InOut);
      }
   }

   public final void setAllSelectable(boolean selectable)
   {
      for (CardWidget item : items)
         item.setActiveHighlight(selectable);
   }

   public void deselectAll()
   {
      // Each card keeps its current x-scale; only the first flag differs from selectAll.
      for (CardWidget item : items)
         item.playCard(false, null, true, 0, item.getScaleX());
   }

   public void selectAll()
   {
      for (CardWidget item : items)
         item.playCard(true, null, true, 0, item.getScaleX());
   }

   public void showAllFronts()
   {
      for (CardWidget item : items)
         item.showFront();
   }

   /**
    * Each stage is moved to the front in list order, so the stacking follows the sorted order and
    * the last card ends up in front.
    */
   public void sortItems()
   {
      items.sorted(BY_SPEC_ORDER);

      for (int i = 0; i < items.size(); i++)
         items.get(i).stage.moveToFront();
   }

   /**
    * Keeps the items for which the given card's canStackOnCard holds, in hand order; the result is
    * empty if none match.
    */
   public ObjectList<CardWidget> collectPlayable(CardWidget card)
   {
      ObjectList<CardWidget> result = new ObjectList<CardWidget>();

      for (int i = 0; i < items.size(); i++)
         if (card.canStackOnCard(items.get(i)))
            result.add(items.get(i));

      return result;
   }

   public ObjectList<CardWidget> collectStackable(CardWidget card)
   {
      ObjectList<CardWidget> result = new ObjectList<CardWidget>();

      for (int i = 0; i < items.size(); i++)
         if (card.isPlusChain(items.get(i)))
            result.add(items.get(i));

      return result;
   }

   /**
    * Last count pushed to the portrait counter. It starts at 0, so an empty hand is never pushed.
    */
   public int lastCount = 0;

   @Override
   public void update()
   {
      // The counter is only written when the size changes, not on every update.
      if (lastCount != items.size())
      {
         lastCount = items.size();
         player.portrait.cardCounter.setCount(items.size());
      }
   }

   /**
    * Appends the card and sets its back-reference. moveItemTo only sends it to centerStart; a
    * later layout pass spreads it into its slot.
    */
   public BallFormation addItemAt(CardWidget item, float animDelay)
   {
      items.add(item);
      item.hand = this;

      moveItemTo(item, animDelay);
      return this;
   }

   public final void applySeatLayout()
   {
      // Ranks 0 to 3 map to seats; any other rank leaves the layout fields unchanged. The points
      // are fractions of the widget given to relativePoint. The bottom seat gets spread 90 and
      // full scale, the others spread 30 and 0.28 scale.
      switch (player.rank)
      {
         case 0: // bottom center
            setLayout(relativePoint(0.154f, 0.132f), relativePoint(0.851f, 0.132f), 20, 90, 0, 1.0f * GameBase.scaleFactor);
            break;
         case 2: // top center
            setLayout(relativePoint(0.404f, 0.957f), relativePoint(0.69f, 0.957f), 0f, 30, 180.0f, 0.28f * GameBase.scaleFactor);
            break;
         case 1: // left side
            setLayout(relativePoint(0.083f, 0.645f), relativePoint(0.083f, 0.845f), 0f, 30, -90f, 0.28f * GameBase.scaleFactor);
            break;
         case 3: // right side
            setLayout(relativePoint(0.882f, 0.645f), relativePoint(0.882f, 0.845f), 0f, 30, 90f, 0.28f * GameBase.scaleFactor);
            break;
      }
   }

   /**
    * The offset argument becomes offsetX, the lift distance, and horizonSpread becomes the spacing
    * that computeStep is given.
    */
   public final void setLayout(Vector2 start, Vector2 end, float offset, float horizonSpread, float baseAngle, float scale)
   {
      centerStart = start;
      centerEnd = end;
      this.spread = horizonSpread;
      this.baseAngle = baseAngle;
      this.scale = scale;
      this.offsetX = offset;
   }


   public final void clearMovementFlags()
   {
      for (CardWidget item : items)
         item.setSelected(false);
   }


   /**
    * The cards are made selectable before their selected flags are cleared.
    */
   public void resetItems()
   {
      setAllSelectable(true);
      clearMovementFlags();
   }

   public final void animateMoves(Iterable<IndexedPair<CardWidget, Pose>> iterable, boolean playAnim)
   {
      // Pose fields are used as follows: origin is the move target, offset.y the x-scale, offset.x
      // the scale passed to playCard, and rotation the angle. All four animations share the pair's
      // index times STAGGER_DELAY as their start delay.
      for (IndexedPair<CardWidget, Pose> item : iterable)
      {
         item.left.createMoveTo(item.right.origin, game.drawDelayValue()).setStartDelay(item.index * STAGGER_DELAY);
         item.left.createScaleXTo(item.right.offset.y, game.drawDelayValue()).setStartDelay(item.index * STAGGER_DELAY);

         item.left.playCard(playAnim, null, false, item.index * STAGGER_DELAY, item.right.offset.x);
         item.left.rotateTo(item.right.rotation, game.drawDelayValue()).setStartDelay(item.index * STAGGER_DELAY);
      }
   }

   /**
    * Gathers the card at the line start with the hand's angle and scale, all after animDelay.
    */
   public final void moveItemTo(CardWidget item, float animDelay)
   {
      item.stage.createMoveTo(centerStart, game.drawDelayValue()).setStartDelay(animDelay);
      item.stage.createRotateTo(baseAngle, game.drawDelayValue()).setStartDelay(animDelay);
      item.stage.createScaleXTo(scale, game.drawDelayValue()).setStartDelay(animDelay);
   }

   public void playRemoval(ObjectList<CardWidget> removing)
   {
      // All cards are dimmed first, then only the removed ones are highlighted, lifted and marked
      // selected.
      setAllSelectable(false);

      for (int i = 0; i < removing.size(); i++)
      {
         removing.get(i).setActiveHighlight(true);
         removing.get(i).lift();
         removing.get(i).setSelected(true);
      }
   }

   public float animateCollected(ObjectList<CardWidget> elems, Player receiver)
   {
      // Return early on empty input, because elems.first() below needs at least one card.
      if (elems.size() == 0)
         return 0f;

      // The poses come from this hand's player, while animateCollectedAt takes them from the
      // receiver; otherwise the two methods are the same.
      ObjectList<Pose> transform = player.card.computePoints(elems.size());

      elems.sorted(BY_SPEC_ORDER);

      // Re-sorts the hand that the first card currently belongs to.
      elems.first().hand.sortItems();

      animateMoves(ObjectList.zip(elems, transform), receiver.isHuman());

      return elems.size() * STAGGER_DELAY;
   }

   public float animateAll()
   {
      // Poses come from player.card.computeTargets; the items are then sorted and restacked, and
      // the cards always run the play animation.
      ObjectList<Pose> transform = player.card.computeTargets();

      items.sorted(BY_SPEC_ORDER);
      sortItems();

      animateMoves(ObjectList.zip(items, transform), true);

      return items.size() * STAGGER_DELAY;
   }

   public float animateAllToPositions()
   {
      // The copy and the pose list are both reversed, so each card still gets its own pose. Only
      // the delay order flips: the last card starts at 0 and the first starts last. The items list
      // itself keeps its order.
      ObjectList<Pose> transform = computeTargets();
      ObjectList<CardWidget> copy = items.copy();

      copy.reverse();
      transform.reverse();

      animateMoves(ObjectList.zip(copy, transform), player.isHuman());

      return items.size() * STAGGER_DELAY;
   }

   public float animateCollectedAt(ObjectList<CardWidget> elems, Player receiver)
   {
      if (elems.size() == 0)
         return 0f;

      ObjectList<Pose> transform = receiver.card.computePoints(elems.size());

      elems.sorted(BY_SPEC_ORDER);

      elems.first().hand.sortItems();

      animateMoves(ObjectList.zip(elems, transform), receiver.isHuman());

      return elems.size() * STAGGER_DELAY;
   }

   public ObjectList<Pose> computePoints(int n)
   {
      ObjectList<Pose> transform = new ObjectList<Pose>();
      Vector2 step = computeStep(centerStart, centerEnd, spread, n);

      for (int i : Debug.range(n))
      {
         // Each slot is pushed sideways from the line along baseAngle + 90 degrees by scale times
         // 250; at scale 0.28 that is 70 units. Both scale components are set to scale.
         transform.add(new Pose(
            offsetPoint(centerStart, step, i).plus(Vector2.fromAngle(baseAngle + 90).scaleBy(scale * 250f)),
            baseAngle,
            new Vector2(scale, scale)));
      }
      return transform;
   }

   public ObjectList<Pose> computeTargets()
   {
      ObjectList<Pose> transform = new ObjectList<Pose>();
      Vector2 step = computeStep(centerStart, centerEnd, spread, items.size());

      // Same slots as layoutTargets uses, with no sideways shift.
      for (int i : Debug.range(items.size()))
      {
         transform.add(new Pose(
            offsetPoint(centerStart, step, i),
            baseAngle,
            new Vector2(scale, scale)));
      }
      return transform;
   }

   /**
    * Must run before any layout or animation method, since those read game, player and the layout
    * fields set here.
    */
   public BallFormation initBoard(GameScreen game, Player player)
   {
      this.game = game;
      this.player = player;

      applySeatLayout();

      return this;
   }

   /**
    * The same as initBoard (Player.createCards).
    */
   public BallFormation bind(GameScreen game, Player player)
   {
      return initBoard(game, player);
   }

   /**
    * The playable cards stand out and take taps: the others are dimmed, the playable ones lifted.
    */
   public void highlight(ObjectList<CardWidget> playable)
   {
      for (CardWidget item : items)
      {
         boolean on = playable.contains(item);
         item.setActiveHighlight(on);
         item.setSelected(on);
         if (on)
            liftItem(item);
      }
   }

   /**
    * Undoes highlight: every card at full colour, untappable, back in its slot.
    */
   public void clearFocus()
   {
      resetItems();
      // Sends every card back to its slot with the draw delay; human hands are re-sorted first.
      layoutTargets();
   }

   public void updateLayout()
   {
      // Delegates to layoutItems, which uses the deal timing.
      layoutItems();
   }
}
