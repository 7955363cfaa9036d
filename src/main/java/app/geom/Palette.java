package app.geom;

import app.core.ActorStyles;
import util.collect.ObjectList;
import app.util.MathUtils;
import g.b.a.s.b_2;

/**
 * Colour factories that return a new instance on each call, plus helpers that turn a colour into
 * hex markup or blend two colours.
 */
public class Palette {

    /**
     * Each colour's index is set by the order of the static block below, so inserting or
     * reordering entries shifts every later index. Several entries hold equal values: silver and
     * lightGray, gray and mediumGray, darkGray and charcoal, orange and tangerine, plus the four
     * aliases.
     */
    public static ObjectList<b_2> colors = new ObjectList<>();

    static {

        // Index 0 holds the shared b_2.e instance. Every other entry is a new object, so changing
        // one entry affects no other.
        colors.add(b_2.e);

        colors.add(silver());
        colors.add(lightGray());
        colors.add(gray());
        colors.add(mediumGray());
        colors.add(darkGray());
        colors.add(charcoal());
        colors.add(salmon());
        colors.add(red());
        colors.add(darkRed());
        colors.add(maroon());
        colors.add(burgundy());
        colors.add(tangerine());
        colors.add(orange());
        colors.add(rust());
        colors.add(apricot());
        colors.add(darkOrange());
        colors.add(brown());
        colors.add(umber());
        colors.add(peach());
        colors.add(amber());
        colors.add(ochre());
        colors.add(cream());
        colors.add(yellow());
        colors.add(gold());
        colors.add(oliveDrab());
        colors.add(mustard());
        colors.add(taupe());
        colors.add(lightGreen());
        colors.add(chartreuse());
        colors.add(olive());
        colors.add(mint());
        colors.add(green());
        colors.add(leafGreen());
        colors.add(pineGreen());
        colors.add(darkGreen());
        colors.add(forest());
        colors.add(springGreen());
        colors.add(emerald());
        colors.add(aqua());
        colors.add(cyan());
        colors.add(teal());
        colors.add(skyBlue());
        colors.add(azure());
        colors.add(deepBlue());
        colors.add(slate());
        colors.add(cornflower());
        colors.add(cobalt());
        colors.add(navy());
        colors.add(lavender());
        colors.add(blue());
        colors.add(darkBlue());
        colors.add(periwinkle());
        colors.add(electricViolet());
        colors.add(grape());
        colors.add(orchid());
        colors.add(violet());
        colors.add(indigo());
        colors.add(pink());
        colors.add(magenta());
        colors.add(purple());
        colors.add(blush());
        colors.add(fuchsia());
        colors.add(plum());
        colors.add(hotPink());
        colors.add(raspberry());
        colors.add(wine());
    }

    public static b_2 amber(){
        return new b_2(1f, 0.75f, 0f, 1f);
    }
    public static b_2 apricot(){
        return new b_2(1f, 0.75f, 0.5f, 1f);
    }
    public static b_2 aqua(){
        return new b_2(0.5f, 1f, 1f, 1f);
    }
    public static b_2 azure(){
        return new b_2(0f, 0.75f, 1f, 1f);
    }
    public static b_2 brown(){
        return new b_2(0.5f, 0.25f, 0f, 1f);
    }
    public static b_2 blue(){
        return new b_2(0f, 0f, 1f, 1f);
    }
    /**
     * Alias with the same values as pink but a separate instance. fuchsia, plum and slate are
     * aliases in the same way.
     */
    public static b_2 blush(){
        return pink();
    }

    public static b_2 burgundy(){
        return new b_2(0.375f, 0f, 0f, 1f);
    }
    public static b_2 chartreuse(){
        return new b_2(0.75f, 1f, 0f, 1f);
    }

    public static b_2 charcoal(){
        return new b_2(0.25f, 0.25f, 0.25f, 1f);
    }

    public static b_2 cobalt(){
        return new b_2(0f, 0.375f, 1f, 1f);
    }
    public static b_2 cornflower(){
        return new b_2(0.5f, 0.6875f, 1f, 1f);
    }

    public static b_2 cream(){
        return new b_2(1f, 1f, 0.5f, 1f);
    }

    public static b_2 cyan(){
        return new b_2(0f, 1f, 1f, 1f);
    }
    public static b_2 darkBlue(){
        return new b_2(0f, 0f, 0.5f, 1f);
    }

    public static b_2 darkGray(){
        return new b_2(0.25f, 0.25f, 0.25f, 1f);
    }

    public static b_2 darkGreen(){
        return new b_2(0f, 0.375f, 0f, 1f);
    }

    public static b_2 darkOrange(){
        return new b_2(1f, 0.5f, 0f, 1f);
    }

    public static b_2 darkRed(){
        return new b_2(0.75f, 0f, 0f, 1f);
    }

    public static b_2 deepBlue(){
        return new b_2(0f, 0.375f, 0.5f, 1f);
    }

    public static b_2 electricViolet(){
        return new b_2(0.5f, 0f, 1f, 1f);
    }

    public static b_2 emerald(){
        return new b_2(0f, 0.5f, 0.25f, 1f);
    }

    public static b_2 forest(){
        return new b_2(0f, 0.25f, 0f, 1f);
    }

    public static b_2 fuchsia(){
        return magenta();
    }
    public static b_2 gold(){
        return new b_2(0.75f, 0.69f, 0.012f, 1f);
    }
    public static b_2 gray(){
        return new b_2(0.5f, 0.5f, 0.5f, 1f);
    }

    public static b_2 grape(){
        return new b_2(0.25f, 0f, 0.5f, 1f);
    }

    public static b_2 green(){
        return new b_2(0f, 1f, 0f, 1f);
    }

    public static b_2 hotPink(){
        return new b_2(1f, 0.5f, 0.75f, 1f);
    }

    public static b_2 indigo(){
        return new b_2(0.375f, 0f, 0.5f, 1f);
    }
    public static b_2 lavender(){
        return new b_2(0.5f, 0.5f, 1f, 1f);
    }

    public static b_2 leafGreen(){
        return new b_2(0f, 0.75f, 0f, 1f);
    }
    public static b_2 lightGray(){
        return new b_2(0.75f, 0.75f, 0.75f, 1f);
    }

    public static b_2 lightGreen(){
        return new b_2(0.875f, 1f, 0.5f, 1f);
    }

    public static b_2 magenta(){
        return new b_2(1f, 0f, 1f, 1f);
    }

    public static b_2 maroon(){
        return new b_2(0.5f, 0f, 0f, 1f);
    }

    public static b_2 mediumGray(){
        return new b_2(0.5f, 0.5f, 0.5f, 1f);
    }

    public static b_2 mint(){
        return new b_2(0.5f, 1f, 0.5f, 1f);
    }
    public static b_2 mustard(){
        return new b_2(0.375f, 0.345f, 0.006f, 1f);
    }
    public static b_2 navy(){
        return new b_2(0f, 0.1875f, 0.5f, 1f);
    }

    public static b_2 ochre(){
        return new b_2(0.5f, 0.375f, 0f, 1f);
    }

    public static b_2 oliveDrab(){
        return new b_2(0.5f, 0.46f, 0.008f, 1f);
    }

    public static b_2 olive(){
        return new b_2(0.375f, 0.5f, 0f, 1f);
    }

    public static b_2 orange(){
        return new b_2(1f, 0.25f, 0f, 1f);
    }

    public static b_2 orchid(){
        return new b_2(0.875f, 0.5f, 1f, 1f);
    }

    public static b_2 peach(){
        return new b_2(1f, 0.875f, 0.5f, 1f);
    }

    public static b_2 periwinkle(){
        return new b_2(0.75f, 0.5f, 1f, 1f);
    }

    public static b_2 pineGreen(){
        return new b_2(0f, 0.5f, 0f, 1f);
    }
    public static b_2 pink(){
        return new b_2(1f, 0.5f, 1f, 1f);
    }

    public static b_2 plum(){
        return purple();
    }
    public static b_2 purple(){
        return new b_2(0.5f, 0f, 0.5f, 1f);
    }

    public static b_2 raspberry(){
        return new b_2(1f, 0f, 0.5f, 1f);
    }

    public static b_2 red(){
        return new b_2(1f, 0f, 0f, 1f);
    }

    public static b_2 rust(){
        return new b_2(0.5f, 0.125f, 0f, 1f);
    }

    public static b_2 salmon(){
        return new b_2(1f, 0.5f, 0.5f, 1f);
    }
    public static b_2 silver(){
        return new b_2(0.75f, 0.75f, 0.75f, 1f);
    }

    public static b_2 skyBlue(){
        return new b_2(0.5f, 0.875f, 1f, 1f);
    }

    public static b_2 slate(){
        return deepBlue();
    }
    public static b_2 springGreen(){
        return new b_2(0f, 1f, 0.5f, 1f);
    }

    public static b_2 taupe(){
        return new b_2(0.25f, 0.23f, 0.004f, 1f);
    }

    public static b_2 tangerine(){
        return new b_2(1f, 0.25f, 0f, 1f);
    }

    public static b_2 teal(){
        return new b_2(0f, 0.5f, 0.5f, 1f);
    }

    public static b_2 umber(){
        return new b_2(0.375f, 0.1875f, 0f, 1f);
    }
    public static b_2 violet(){
        return new b_2(0.75f, 0f, 1f, 1f);
    }

    public static b_2 wine(){
        return new b_2(0.5f, 0f, 0.25f, 1f);
    }

    public static b_2 yellow(){
        return new b_2(1f, 0.92f, 0.016f, 1f);
    }

    /**
     * Replaces alpha rather than scaling it. The three channels are only read from the argument.
     */
    public static b_2 withAlpha(b_2 color, float alpha){
        return new b_2(color.a, color.b, color.c, alpha);
    }

    /**
     * Builds the opening markup tag, e.g. "[#ff0000]" for red().
     */
    public static final String toBracketedHex(b_2 color){
        return "[" + toHex(color) + "]";
    }
    /**
     * Alpha is ignored, and channels are truncated rather than rounded: 0.75 * 255 = 191.25 gives
     * 191, "bf". Channels must stay within 0..1, since 1.5 * 255 = 382 gives "17e" and breaks the
     * six-digit form.
     */
    public static final String toHex(b_2 color){
        return String.format("#%02x%02x%02x",
                (int)(color.a*255),
                (int)(color.b*255),
                (int)(color.c*255));
    }

    // Wraps the text in a colour markup tag, unless the colour is ActorStyles.none
    public static final String tagWithColor(b_2 color, Object thing){
        // In this branch thing must not be null, because toString is called on it directly.
        if(color.equals(ActorStyles.none)) return thing.toString();

        // The empty "[]" closes the tag, so red text reads "[#ff0000]text[]".
        return toBracketedHex(color) + thing + "[]";
    }


    /**
     * The result is always opaque, and the alphas of from and to are discarded.
     */
    public static b_2 lerp(b_2 from, b_2 to, float amount){
        return new b_2(
           MathUtils.lerp(from.a, to.a, amount),
           MathUtils.lerp(from.b, to.b, amount),
           MathUtils.lerp(from.c, to.c, amount),
           1f
        );
    }

}
