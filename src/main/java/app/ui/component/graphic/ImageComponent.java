/*
 * Shows a texture region as a scene2d Image whose size and place follow crop fractions, fixed
 * sizes and an origin. Each constructor wraps a new TextureRegion object, then setup registers the
 * image with the stage, records the source coordinates through readRegion and lays the image out.
 * Crop fractions feed the value methods; applyRegion writes their results into the region's
 * texture coordinates before applyPosition sizes and centers the widget and updateSize copies it
 * to the stage. The anchor classes turn parent-relative values into world coordinates for
 * setAnchors, and onDispose unregisters the image.
 */
package app.ui.component.graphic;

import app.core.GameBase;
import app.core.GameServices;
import app.download.TextureLoader;
import app.geom.Direction;
import app.screen.TextActor;
import app.util.Vector2;
import app.util.fetch.Fetcher;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class ImageComponent extends GraphicComponent<Image, ImageComponent> {

    /**
     * Pixel size of the source region, set by readRegion.
     */
    public int regionWidth;
    public int regionHeight;

    /**
     * regionX and regionY are the source region's starting U and V; regionDeltaX and alignOffsetY
     * hold its U and V spans.
     */
    public float regionX;
    public float regionY;
    public float regionDeltaX;
    public float alignOffsetY;
    /**
     * Zero means the size comes from the crop fractions and the region size; setRegion and
     * setSizeXY set these.
     */
    public float fixedWidth;
    public float fixedHeight;

    /**
     * This default is a shared constant; setOrigin replaces the vector rather than changing it.
     */
    public Vector2 origin = Vector2.ZERO;

    /**
     * Fractions of the source region, 0 to 1 by default, so the value methods cover the whole
     * region.
     */
    public float minU = 0f;
    public float maxU = 1f;
    public float minV = 0f;
    public float maxV = 1f;

    /**
     * Becomes the fixed text changed image name after setRegionObject unless setImageNameAndRegion
     * then replaces it; the TextureRegion constructor leaves the default.
     */
    public String imageName = "no image name";
    public TextureRegion regionImage;

    public ImageComponent(TextActor stage, String image) {
        super(stage);
        // The region is wrapped in a new TextureRegion, so later crops change only this
        // component's region object.
        this.graphic = new Image(this.regionImage =
                new TextureRegion(GameBase.getImage(image)));
        this.imageName = image;
        setup();
    }

    public ImageComponent(TextActor stage) {
        super(stage);
        this.graphic = new Image(this.regionImage =
                new TextureRegion(GameBase.getImage(GameServices.whiteImage)));
        this.imageName = GameServices.whiteImage;
        setup();
    }

    public final void setup() {
        // Called by each constructor once graphic and regionImage are set.
        stage.addImage(this);
        readRegion(regionImage);
        layoutGraphic();
    }

    public ImageComponent(TextActor stage, TextureRegion region) {
        super(stage);
        this.graphic = new Image(this.regionImage =
                new TextureRegion(region));
        setup();
    }

    public ImageComponent setImageByName(String name) {
        // Hands the name and this component to TextureLoader.loadTextureAsync; nothing here
        // changes before it returns.
        TextureLoader.loadTextureAsync(name, this);
        return this;
    }

    /*LAYOUT_CONSTRAINTS*/
    public ImageComponent scaleBy(float value) {
        // Square size from the current widget width: width 50, value 2 and stage scaleX 0.5 give
        // setSize(50).
        setSize(graphic.getWidth() * value * stage.getScaleX());
        return this;
    }

    public final float originX() {
        // Adds half the width lost to the widget's scale: a width value of 100 at scaleX 0.5 gives
        // origin.x + 25.
        return origin.x + regionWidthValue() * (1 - graphic.getScaleX()) * 0.5f;
    }

    public final float originY() {
        return origin.y + regionHeightValue() * (1 - graphic.getScaleY()) * 0.5f;
    }

    public float regionPixelWidth() {
        // Pixel width of the cropped part: regionWidth 200 with minU 0.25 and maxU 0.75 gives 100.
        return regionWidth * (maxU - minU);
    }

    /*DEBUG*/
    public String getImageName() {
        return imageName;
    }

    @Override
    public boolean isTextGraphic() {
        return false;
    }

    /*LAYOUT*/
    public float getHeight() {
        return graphic.getHeight();
    }

    public float getWidth() {
        return graphic.getWidth();
    }

    public ImageComponent resetRegion() {
        // Through setRegionByUV, spans the parent's normalized range 0 to 1 on both axes.
        return setRegionByUV(0, 1, 0, 1);
    }

    public ImageComponent setOrigin(float x, float y) {
        this.origin = new Vector2(x, y);
        // Moves the widget but keeps its size.
        applyOrigin();
        return this;
    }

    public ImageComponent setGraphicScale(float scale) {
        graphic.setScale(scale);
        // The position is recomputed because originX and originY depend on the scale.
        applyOrigin();
        return this;
    }

    public ImageComponent alignTo(ImageComponent another, Direction direction, float distance) {
        // Places this at another's position plus a vector along direction. Its length is half of
        // each image's size times its stage scale, plus distance times this stage's scale. Going
        // right with another's width 100, this width 40, both scales 1 and distance 10 gives 50 +
        // 20 + 10 = 80.
        placeAt(another.getPosition().plus(
                direction.toVector2(
                        rightOrUpFetcher.fetch(another, direction) * 0.5f * widthOrHeightFetcher.fetch(another, direction) +
                                rightOrUpFetcher.fetch(this, direction) * 0.5f * widthOrHeightFetcher.fetch(this, direction) +
                                distance * widthOrHeightFetcher.fetch(this, direction))));
        return this;
    }

    public ImageComponent setSize(float size) {
        return setSizeXY(size, size);
    }

    public ImageComponent setSizeXY(float width, float height) {
        // Zero on either axis falls back to the region-derived size. The widget is resized and
        // recentered, then the stage overrides are refreshed.
        this.fixedWidth = width;
        this.fixedHeight = height;
        applyPosition();
        updateSize();
        return this;
    }

    public ImageComponent setAnchors(RelativeAnchor left, RelativeAnchor right, Anchor bottom, Anchor top) {
        // Left and right give the X bounds and bottom and top the Y bounds, each computed against
        // this stage.
        setRegion(
                left.computeOffset(stage),
                right.computeOffset(stage),
                bottom.computeOffset(stage),
                top.computeOffset(stage));
        return this;
    }

    public ImageComponent setRegionByUV(float u, float v, float u2, float v2) {
        // u and v go through toWorldX as the X bounds, and v2 then u2 through toWorldY as the Y
        // bounds.
        return setRegion(
                stage.getParent().toWorldX(u),
                stage.getParent().toWorldX(v),
                stage.getParent().toWorldY(v2),
                stage.getParent().toWorldY(u2));
    }

    public ImageComponent setRegion(float startX, float endX, float startY, float endY) {
        // The stage is centered between the bounds, and the fixed size is the absolute span: X
        // from 10 to 30 centers at 20 with width 20. Equal bounds give a span of 0, which makes
        // the value methods fall back to the region size.
        float stretchX = (startX + endX) / 2;
        float stretchY = (startY + endY) / 2;
        stage.placeAt(stretchX, stretchY);
        this.fixedWidth = Math.abs(endX - startX);
        this.fixedHeight = Math.abs(startY - endY);
        applyRegion();
        return this;
    }

    /*Listeners*/
    @Override
    public void onDispose() {
        // Runs from dispose before the stage reference is cleared.
        stage.removeImage(this);
    }

    /*LOGIC*/
    public final float computeX() {
        // Offset of the crop center from the region center, plus originX. With default fractions
        // centerU is 0.5, so only originX remains.
        return regionWidth * (centerU() - 0.5f) + originX();
    }

    public final float computeY() {
        // Negated because texture V grows downward while scene2d Y grows upward.
        return regionHeight * -(centerV() - 0.5f) + originY();
    }

    public final void applyPosition() {
        // Size is set before the position because centering with Align.center uses the new width
        // and height.
        graphic.setWidth(regionWidthValue());
        graphic.setHeight(regionHeightValue());
        graphic.setPosition(computeX(), computeY(), Align.center);
    }

    public final void applyOrigin() {
        graphic.setPosition(computeX(), computeY(), Align.center);
    }

    /*LAYOUT_CONSTRAINTS*/
    public void applyRegion() {
        // Writes the cropped U and V from the value methods into regionImage before resizing and
        // recentering.
        regionImage.setU(minXValue());
        regionImage.setU2(maxXValue());
        regionImage.setV(minYValue());
        regionImage.setV2(maxYValue());
        applyPosition();
        updateSize();
    }

    public final void readRegion(TextureRegion reg) {
        // Example: a region with U from 0.25 to 0.75 gives regionX 0.25 and regionDeltaX 0.5, so
        // at default fractions minXValue is 0.25 and maxXValue 0.75.
        this.regionWidth = reg.getRegionWidth();
        this.regionHeight = reg.getRegionHeight();

        this.regionX = reg.getU();
        this.regionDeltaX = reg.getU2() - regionX;

        this.regionY = reg.getV();
        this.alignOffsetY = reg.getV2() - regionY;
    }

    public final float regionHeightValue() {
        // E.g. regionHeight 64 with minV 0 and maxV 0.5 gives 32 while fixedHeight is 0.
        return fixedHeight == 0 ?
                (maxV - minV) * regionHeight
                : fixedHeight;
    }

    public final float regionWidthValue() {
        return fixedWidth == 0 ?
                (maxU - minU) * regionWidth
                : fixedWidth;
    }

    public final float minXValue() {
        return regionX + minU * regionDeltaX;
    }

    public final float maxXValue() {
        return regionX + maxU * regionDeltaX;
    }

    public final float minYValue() {
        return regionY + minV * alignOffsetY;
    }

    public final float maxYValue() {
        return regionY + maxV * alignOffsetY;
    }

    /*CALCULATE_CENTER_OF_REGION*/
    public final float centerU() {
        return minU + (maxU - minU) / 2;
    }

    public final float centerV() {
        return minV + (maxV - minV) / 2;
    }

    public ImageComponent setRegionObject(TextureRegion reg) {
        // Only the texture is taken from reg; readRegion records its coordinates, and applyRegion
        // then writes them into regionImage.
        this.regionImage.setTexture(reg.getTexture());
        this.imageName = "changed image name";
        readRegion(reg);

        applyRegion();
        return this;
    }

    public ImageComponent setImageNameAndRegion(String imageName) {
        setRegionObject(GameBase.getImage(imageName));
        // Set after setRegionObject because that call overwrites the name.
        this.imageName = imageName;
        return this;
    }


    /**
     * Returns the widget width for left or right and its height for up or down; any other constant
     * throws.
     */
    public static final Fetcher<Float, ImageComponent, Direction> rightOrUpFetcher = new Fetcher<Float, ImageComponent, Direction>() {
        @Override
        public Float fetch(ImageComponent value, Direction input) {
            switch (input) {
                case right:
                case left:
                    return value.getWidth();
                case up:
                case down:
                    return value.getHeight();
                default:
                    throw new RuntimeException("wrong direction: " + input);
            }
        }
    };
    /**
     * Returns the stage's X scale for left or right and its Y scale for up or down; any other
     * constant throws.
     */
    public static final Fetcher<Float, ImageComponent, Direction> widthOrHeightFetcher = new Fetcher<Float, ImageComponent, Direction>() {
        @Override
        public Float fetch(ImageComponent value, Direction input) {
            switch (input) {
                case right:
                case left:
                    return value.stage.getScaleX();
                case up:
                case down:
                    return value.stage.getScaleY();
                default:
                    throw new RuntimeException("wrong direction: " + input);
            }
        }
    };

    /**
     * offsetValue is set through withOffset, which returns the concrete subclass for chaining;
     * computeOffset turns it into a world coordinate for setAnchors.
     */
    public static abstract class Offset<T extends Offset> {
        public float offsetValue;

        public abstract float computeOffset(TextActor stage);

        public T withOffset(float offset) {
            this.offsetValue = offset;
            return (T) this;
        }
    }

    /**
     * Type of the left and right arguments of setAnchors.
     */
    public static abstract class RelativeAnchor<T extends RelativeAnchor> extends Offset<T> {

    }

    /**
     * Type of the bottom and top arguments of setAnchors.
     */
    public static abstract class Anchor<T extends Anchor> extends Offset<T> {

    }

    public static final class FractionAnchor extends RelativeAnchor<FractionAnchor> {
        @Override
        public float computeOffset(TextActor stage) {
            // offsetValue is taken as a normalized X of the stage's parent.
            return stage.getParent().toWorldX(offsetValue);
        }
    }

    public static final class HeightAnchor extends Anchor<HeightAnchor> {
        @Override
        public float computeOffset(TextActor stage) {
            // Converts offsetValue through the parent's toNormalizedY and then back through
            // toWorldY.
            return stage.getParent().toWorldY(stage.getParent().toNormalizedY(offsetValue));
        }
    }

    public static final class WidthAnchor extends Anchor<WidthAnchor> {
        @Override
        public float computeOffset(TextActor stage) {
            // Converts offsetValue through the parent's toRatioY, then through toWorldY.
            return stage.getParent().toWorldY(stage.getParent().toRatioY(offsetValue));
        }
    }

}
