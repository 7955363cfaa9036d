/*
 * Defines a fixed set of opaque named colours and loads them, in a set order, into a shared static
 * list when the class is first used. Each named factory builds a fresh Color on every call, and a
 * few simply delegate to another factory, so some names share values. The remaining helpers derive
 * new values from a given Color: a copy with another alpha, a blend of two colours, or a hex
 * string used to wrap text in colour markup tags.
 */
package app.geom;

import app.core.ActorStyles;
import util.collect.ObjectList;
import app.util.MathUtils;
import com.badlogic.gdx.graphics.Color;

public class Palette {

    /**
     * Entries are indexed by the order of the add calls in the static block, 67 in all (0 to 66),
     * so inserting, removing or reordering a call shifts the index of every colour after it. The
     * list is public and mutable, so anything that edits it changes what every other reader sees.
     */
    public static ObjectList<Color> colors = new ObjectList<>();

    static {

        // Index 0 holds the shared Color.WHITE instance. Every other entry is a new object, so changing
        // one entry affects no other.
        colors.add(Color.WHITE);

        // Some entries hold equal components under different names, for example silver and
        // lightGray, gray and mediumGray, darkGray and charcoal, orange and tangerine, so
        // comparing by value cannot tell those positions apart.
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
        // Wine is the last entry, at index 66; a colour added after it takes index 67 onward.
        colors.add(wine());
    }

    /**
     * Every factory returns a newly created Color with alpha 1, so a caller may modify the result
     * without touching the list or any other caller's copy.
     */
    public static Color amber(){
        return new Color(1f, 0.75f, 0f, 1f);
    }
    public static Color apricot(){
        return new Color(1f, 0.75f, 0.5f, 1f);
    }
    public static Color aqua(){
        return new Color(0.5f, 1f, 1f, 1f);
    }
    public static Color azure(){
        return new Color(0f, 0.75f, 1f, 1f);
    }
    public static Color brown(){
        return new Color(0.5f, 0.25f, 0f, 1f);
    }
    public static Color blue(){
        return new Color(0f, 0f, 1f, 1f);
    }
    /**
     * Returns a new pink, so blush and pink always match in value while remaining separate
     * objects.
     */
    public static Color blush(){
        return pink();
    }

    public static Color burgundy(){
        return new Color(0.375f, 0f, 0f, 1f);
    }
    public static Color chartreuse(){
        return new Color(0.75f, 1f, 0f, 1f);
    }

    public static Color charcoal(){
        return new Color(0.25f, 0.25f, 0.25f, 1f);
    }

    public static Color cobalt(){
        return new Color(0f, 0.375f, 1f, 1f);
    }
    public static Color cornflower(){
        return new Color(0.5f, 0.6875f, 1f, 1f);
    }

    public static Color cream(){
        return new Color(1f, 1f, 0.5f, 1f);
    }

    public static Color cyan(){
        return new Color(0f, 1f, 1f, 1f);
    }
    public static Color darkBlue(){
        return new Color(0f, 0f, 0.5f, 1f);
    }

    public static Color darkGray(){
        return new Color(0.25f, 0.25f, 0.25f, 1f);
    }

    public static Color darkGreen(){
        return new Color(0f, 0.375f, 0f, 1f);
    }

    public static Color darkOrange(){
        return new Color(1f, 0.5f, 0f, 1f);
    }

    public static Color darkRed(){
        return new Color(0.75f, 0f, 0f, 1f);
    }

    public static Color deepBlue(){
        return new Color(0f, 0.375f, 0.5f, 1f);
    }

    public static Color electricViolet(){
        return new Color(0.5f, 0f, 1f, 1f);
    }

    public static Color emerald(){
        return new Color(0f, 0.5f, 0.25f, 1f);
    }

    public static Color forest(){
        return new Color(0f, 0.25f, 0f, 1f);
    }

    /**
     * Alias of magenta, giving a new Color with the same components on each call.
     */
    public static Color fuchsia(){
        return magenta();
    }
    /**
     * Gold, oliveDrab, mustard and taupe are yellow's components scaled by 0.75, 0.5, 0.375 and
     * 0.25; for example gold's green is 0.92 × 0.75 = 0.69.
     */
    public static Color gold(){
        return new Color(0.75f, 0.69f, 0.012f, 1f);
    }
    public static Color gray(){
        return new Color(0.5f, 0.5f, 0.5f, 1f);
    }

    public static Color grape(){
        return new Color(0.25f, 0f, 0.5f, 1f);
    }

    public static Color green(){
        return new Color(0f, 1f, 0f, 1f);
    }

    public static Color hotPink(){
        return new Color(1f, 0.5f, 0.75f, 1f);
    }

    public static Color indigo(){
        return new Color(0.375f, 0f, 0.5f, 1f);
    }
    public static Color lavender(){
        return new Color(0.5f, 0.5f, 1f, 1f);
    }

    public static Color leafGreen(){
        return new Color(0f, 0.75f, 0f, 1f);
    }
    public static Color lightGray(){
        return new Color(0.75f, 0.75f, 0.75f, 1f);
    }

    public static Color lightGreen(){
        return new Color(0.875f, 1f, 0.5f, 1f);
    }

    public static Color magenta(){
        return new Color(1f, 0f, 1f, 1f);
    }

    public static Color maroon(){
        return new Color(0.5f, 0f, 0f, 1f);
    }

    public static Color mediumGray(){
        return new Color(0.5f, 0.5f, 0.5f, 1f);
    }

    public static Color mint(){
        return new Color(0.5f, 1f, 0.5f, 1f);
    }
    public static Color mustard(){
        return new Color(0.375f, 0.345f, 0.006f, 1f);
    }
    public static Color navy(){
        return new Color(0f, 0.1875f, 0.5f, 1f);
    }

    public static Color ochre(){
        return new Color(0.5f, 0.375f, 0f, 1f);
    }

    public static Color oliveDrab(){
        return new Color(0.5f, 0.46f, 0.008f, 1f);
    }

    public static Color olive(){
        return new Color(0.375f, 0.5f, 0f, 1f);
    }

    public static Color orange(){
        return new Color(1f, 0.25f, 0f, 1f);
    }

    public static Color orchid(){
        return new Color(0.875f, 0.5f, 1f, 1f);
    }

    public static Color peach(){
        return new Color(1f, 0.875f, 0.5f, 1f);
    }

    public static Color periwinkle(){
        return new Color(0.75f, 0.5f, 1f, 1f);
    }

    public static Color pineGreen(){
        return new Color(0f, 0.5f, 0f, 1f);
    }
    public static Color pink(){
        return new Color(1f, 0.5f, 1f, 1f);
    }

    /**
     * Alias of purple; plum and purple sit at different list indices but compare equal.
     */
    public static Color plum(){
        return purple();
    }
    public static Color purple(){
        return new Color(0.5f, 0f, 0.5f, 1f);
    }

    public static Color raspberry(){
        return new Color(1f, 0f, 0.5f, 1f);
    }

    public static Color red(){
        return new Color(1f, 0f, 0f, 1f);
    }

    public static Color rust(){
        return new Color(0.5f, 0.125f, 0f, 1f);
    }

    public static Color salmon(){
        return new Color(1f, 0.5f, 0.5f, 1f);
    }
    public static Color silver(){
        return new Color(0.75f, 0.75f, 0.75f, 1f);
    }

    public static Color skyBlue(){
        return new Color(0.5f, 0.875f, 1f, 1f);
    }

    /**
     * Alias of deepBlue; the two follow each other in the list and hold the same components.
     */
    public static Color slate(){
        return deepBlue();
    }
    public static Color springGreen(){
        return new Color(0f, 1f, 0.5f, 1f);
    }

    public static Color taupe(){
        return new Color(0.25f, 0.23f, 0.004f, 1f);
    }

    public static Color tangerine(){
        return new Color(1f, 0.25f, 0f, 1f);
    }

    public static Color teal(){
        return new Color(0f, 0.5f, 0.5f, 1f);
    }

    public static Color umber(){
        return new Color(0.375f, 0.1875f, 0f, 1f);
    }
    public static Color violet(){
        return new Color(0.75f, 0f, 1f, 1f);
    }

    public static Color wine(){
        return new Color(0.5f, 0f, 0.25f, 1f);
    }

    public static Color yellow(){
        return new Color(1f, 0.92f, 0.016f, 1f);
    }

    /**
     * Copies only the RGB channels into a new Color with the requested alpha, leaving the source
     * untouched.
     */
    public static Color withAlpha(Color color, float alpha){
        return new Color(color.r, color.g, color.b, alpha);
    }

    /**
     * Builds the opening markup tag, for example red gives "[#ff0000]"; alpha never appears in it.
     */
    public static final String toBracketedHex(Color color){
        return "[" + toHex(color) + "]";
    }
    /**
     * Each channel is multiplied by 255 and truncated by the int cast, not rounded: gray's 0.5
     * gives 127.5, then 127, printed as lowercase "7f". Alpha is dropped.
     */
    public static final String toHex(Color color){
        return String.format("#%02x%02x%02x",
                (int)(color.r*255),
                (int)(color.g*255),
                (int)(color.b*255));
    }

    // Wraps the text in a colour markup tag, unless the colour is ActorStyles.none
    public static final String tagWithColor(Color color, Object thing){
        // The check uses equals rather than identity, so a separate object equal to
        // ActorStyles.none also yields plain, untagged text.
        if(color.equals(ActorStyles.none)) return thing.toString();

        // For example red with "Hi" gives "[#ff0000]Hi[]"; the empty brackets end the colour, and
        // thing is added through string conversion.
        return toBracketedHex(color) + thing + "[]";
    }


    /**
     * Each RGB channel is passed separately to MathUtils.lerp with the same amount; the alpha of
     * both inputs is ignored and the result is always opaque.
     */
    public static Color lerp(Color from, Color to, float amount){
        return new Color(
           MathUtils.lerp(from.r, to.r, amount),
           MathUtils.lerp(from.g, to.g, amount),
           MathUtils.lerp(from.b, to.b, amount),
           1f
        );
    }

}
