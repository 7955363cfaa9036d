/*
 * Supplies the Config that asset loading and game code query. Settings lookups, ads, store pages,
 * logging and restart all go through the static host inherited from ConfigBase, so that field must
 * be set before any of those calls. File protection goes through FileCodec: the signature check,
 * whole-buffer decryption, per-byte shifts and saveFile form one scheme. Folder names, extensions
 * and the fallback more-games JSON are constants, and openFile, unlock, resume and release change
 * nothing.
 */
package config;

import app.asset.Config;
import app.asset.FileCodec;
import app.asset.GameAssets;
import app.geom.Listener;
import app.host.GameHost;
import app.result.Maybe;

/**
 * Config that delegates settings to ConfigBase.host and file handling to FileCodec, and names
 * the asset folders and file extensions.
 */
public class GameConfig extends ConfigBase implements Config {
    @Override
    public String getPngExtension() {
        // getAtlasPageExtension and getFontPageExtension return the same ".png", but each is its
        // own method, so changing one leaves the others as they are.
        return ".png";
    }

    @Override
    public String getSignature() {
        return "zen";
    }

    @Override
    public void restart() {
        // Restart is left entirely to the host; no config state is reset here.
        host.restart();
    }

    @Override
    public String getJpgExtension() {
        return ".jpg";
    }

    @Override
    public String getParticleExtension() {
        return ".p";
    }

    @Override
    public String getWhiteImageName() {
        return "white";
    }

    @Override
    public boolean isEncrypted(com.badlogic.gdx.files.FileHandle file) {
        // A file counts as encrypted only when FileCodec finds its signature. Such files are then
        // passed through decrypt.
        return FileCodec.hasSignature(file);
    }

    @Override
    public byte[] decrypt(byte[] bytes) {
        // Works on a whole buffer at once, while decryptByteWithKey works on one byte at a known
        // position.
        return FileCodec.decryptAll(bytes);
    }

    @Override
    public void unlock(com.badlogic.gdx.files.FileHandle file) {
    }

    @Override
    public void logMessage(String message) {
        host.logMessage(message);
    }

    // The offset argument is not used.
    @Override
    public byte encryptByteWithKey(byte value, int position, int offset) {
        // The result depends only on the byte and its position. For example, (v, 7, 0) and (v, 7,
        // 99) give the same byte, and decryptByteWithKey must use the same position to undo it.
        return FileCodec.shiftByte(value, position);
    }

    @Override
    public String getTexturesFolder() {
        return "Textures";
    }

    @Override
    public Maybe<Float> getFloat(String key) {
        // The host's Maybe is returned unchanged, so a missing key is reported however the host
        // reports it. getString and getInt work the same way.
        return host.getFloat(key);
    }

    @Override
    public boolean isRewardedReady() {
        return host.isRewardedReady();
    }

    @Override
    public void resume() {

    }

    @Override
    public void release() {

    }

    @Override
    public void saveFile(com.badlogic.gdx.files.FileHandle file) {
        // Writes with FileCodec's encryption, and isEncrypted and decrypt read that back.
        // Changing one side needs the other.
        FileCodec.writeEncrypted(file);
    }

    @Override
    public void logException(Throwable throwable) {
        host.logException(throwable);
    }

    @Override
    public void showInterstitialAd() {
        host.showInterstitialAd();
    }

    @Override
    public String getFirstPageSuffix() {
        // An empty suffix adds nothing to any name it is appended to.
        return "";
    }

    @Override
    public Maybe<String> getString(String key) {
        return host.getString(key);
    }

    @Override
    public com.badlogic.gdx.files.FileHandle openFile(com.badlogic.gdx.files.FileHandle file) {
        // Returns the same handle it was given, with no copy or redirect.
        return file;
    }

    @Override
    public String getParticlesFolder() {
        return "Particles";
    }

    @Override
    public String getFontsFolder() {
        return "Fonts";
    }

    @Override
    public String getAtlasPageExtension() {
        return ".png";
    }

    @Override
    public String getAtlasFolder() {
        return "Atlas";
    }

    @Override
    public String getFontExtension() {
        return ".fnt";
    }

    @Override
    public String getLongSoundsFolder() {
        return "LongSounds";
    }

    @Override
    public void setBannerEnabled(boolean enabled) {
        host.setBannerEnabled(enabled);
    }

    @Override
    public com.badlogic.gdx.graphics.g2d.BitmapFont loadDebugFont() {
        // Loads the "debug_text" bitmap font from GameAssets.
        return GameAssets.loadBitmapFont("debug_text");
    }

    @Override
    public boolean isNetworkConnected() {
        return host.isNetworkConnected();
    }

    @Override
    public void showRewardedAd(Listener listener) {
        // Adapts the host's callback type to the game's Listener. The listener fires only if and
        // when the host calls onResult.
        host.showRewardedAd(new GameHost.ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                // Whether the video was watched is forwarded to the listener unchanged.
                listener.onChanged(result);
            }
        });
    }

    // The offset argument is not used.
    @Override
    public byte decryptByteWithKey(byte value, int position, int offset) {
        // Paired with encryptByteWithKey: both ignore offset and use only position.
        return FileCodec.unshiftByte(value, position);
    }

    @Override
    public String getMusicsFolder() {
        return "Musics";
    }

    @Override
    public void openStorePage(String packageName) {
        host.openStorePage(packageName);
    }

    @Override
    public String getMoreGamesJson() {
        // A stored "moreGameRequest" value takes priority, and when none exists the built-in JSON
        // from getBuiltInMoreGamesJson is returned.
        return host.getStringOr("moreGameRequest", getBuiltInMoreGamesJson());
    }

    @Override
    public String getFontPageExtension() {
        return ".png";
    }

    @Override
    public String getBuiltInMoreGamesJson() {
        // A fixed JSON object. It has result and message fields, a crossData array whose entries
        // give names, a package id and icon URLs, and updateData and configData objects. It is
        // returned unchanged on every call.
        return "{\"result\":true,\"message\":\"Request success\",\"crossData\":[{\"name\":\"Space Shooter\",\"name_vi\":\"Space Shooter\",\"packageUrl\":\"com.raider.spaceshooter\",\"icon512\":\"http:\\/\\/static.cdn.example\\/ads\\/bmb\\/icon128.png\",\"icon128\":\"http:\\/\\/static.cdn.example\\/ads\\/bmb\\/icon128.png\"},{\"name\":\"Xi Dach\",\"name_vi\":\"Xi Dach\",\"packageUrl\":\"com.xidach\",\"icon512\":\"http:\\/\\/static.cdn.example\\/xidach\\/icon_xidach_128.png\",\"icon128\":\"http:\\/\\/static.cdn.example\\/xidach\\/icon_xidach_128.png\"},{\"name\":\"Li\\u00eang\",\"name_vi\":\"Li\\u00eang\",\"packageUrl\":\"game.lieng\",\"icon512\":\"http:\\/\\/static.cdn.example\\/ads\\/lieng\\/icon_lieng_512.png\",\"icon128\":\"http:\\/\\/static.cdn.example\\/ads\\/lieng\\/icon_lieng_128.png\"},{\"name\":\"Animal connect\",\"name_vi\":\"N\\u1ed1i Th\\u00fa\",\"packageUrl\":\"com.noithu\",\"ads_l\":\"http:\\/\\/static.cdn.example\\/ads\\/catte\\/catte_l.jpg\",\"ads_p\":\"http:\\/\\/static.cdn.example\\/ads\\/catte\\/catte_p.jpg\",\"icon512\":\"http:\\/\\/static.cdn.example\\/ads\\/noithu\\/noithu512.png\",\"icon128\":\"http:\\/\\/static.cdn.example\\/ads\\/noithu\\/noithu128.png\"},{\"name\":\"Binh X\\u1eadp X\\u00e1m\",\"name_vi\":\"Binh X\\u1eadp X\\u00e1m\",\"packageUrl\":\"com.maubinh\",\"ads_l\":\"http:\\/\\/static.cdn.example\\/ads\\/catte\\/catte_l.jpg\",\"ads_p\":\"http:\\/\\/static.cdn.example\\/ads\\/catte\\/catte_p.jpg\",\"icon512\":\"http:\\/\\/static.cdn.example\\/ads\\/maubinh\\/icon_maubinh_512.png\",\"icon128\":\"http:\\/\\/static.cdn.example\\/ads\\/maubinh\\/icon_maubinh_128.png\"},{\"name\":\"Catte\",\"name_vi\":\"Catte\",\"packageUrl\":\"game.catte\",\"ads_l\":\"http:\\/\\/static.cdn.example\\/ads\\/catte\\/catte_l.jpg\",\"ads_p\":\"http:\\/\\/static.cdn.example\\/ads\\/catte\\/catte_p.jpg\",\"icon512\":\"http:\\/\\/static.cdn.example\\/ads\\/catte\\/catte512.png\",\"icon128\":\"http:\\/\\/static.cdn.example\\/ads\\/catte\\/catte128.png\"},{\"name\":\"Ph\\u1ecfm T\\u00e1 L\\u1ea3\",\"name_vi\":\"Ph\\u1ecfm T\\u00e1 L\\u1ea3\",\"packageUrl\":\"com.phomtala\",\"ads_l\":\"http:\\/\\/static.cdn.example\\/ads\\/catte\\/catte_l.jpg\",\"ads_p\":\"http:\\/\\/static.cdn.example\\/ads\\/catte\\/catte_p.jpg\",\"icon512\":\"http:\\/\\/static.cdn.example\\/ads\\/phomlib\\/icon_phom_lib_128.png\",\"icon128\":\"http:\\/\\/static.cdn.example\\/ads\\/phomlib\\/icon_phom_lib_128.png\"},{\"name\":\"S\\u00e2m L\\u1ed1c\",\"name_vi\":\"S\\u00e2m L\\u1ed1c\",\"packageUrl\":\"game.samloc\",\"ads_l\":\"http:\\/\\/static.cdn.example\\/ads\\/catte\\/catte_l.jpg\",\"ads_p\":\"http:\\/\\/static.cdn.example\\/ads\\/catte\\/catte_p.jpg\",\"icon512\":\"http:\\/\\/static.cdn.example\\/samloc\\/128.png\",\"icon128\":\"http:\\/\\/static.cdn.example\\/samloc\\/128.png\"},{\"name\":\"Tile Animal\",\"name_vi\":\"Tile Animal\",\"packageUrl\":\"com.tilematch\",\"icon512\":\"http:\\/\\/static.cdn.example\\/tilematch\\/128.png\",\"icon128\":\"http:\\/\\/static.cdn.example\\/tilematch\\/128.png\"},{\"name\":\"TLMN\",\"name_vi\":\"Ti\\u1ebfn L\\u00ean\",\"packageUrl\":\"com.tienlenmiennam\",\"ads_l\":\"http:\\/\\/static.cdn.example\\/ads\\/catte\\/catte_l.jpg\",\"ads_p\":\"http:\\/\\/static.cdn.example\\/ads\\/catte\\/catte_p.jpg\",\"icon512\":\"http:\\/\\/static.cdn.example\\/ads\\/tl6\\/icon5122.png\",\"icon128\":\"http:\\/\\/static.cdn.example\\/ads\\/tl6\\/icon128.png\"}],\"updateData\":{\"forceUpdate\":false,\"newPackage\":\"\"},\"configData\":{\"slideCross\":true}}";
    }

    @Override
    public int getKeyLength() {
        return 12;
    }

    @Override
    public String getAtlasExtension() {
        return ".atlas";
    }

    @Override
    public String getParticleAtlasFile() {
        // This file sits in the same ParticlesAtlas top folder as the path from
        // getAtlasParticlesFolder.
        return "ParticlesAtlas/particle.atlas";
    }

    @Override
    public Maybe<Integer> getInt(String key) {
        return host.getInt(key);
    }

    @Override
    public String getSoundsFolder() {
        return "Sounds";
    }

    @Override
    public String getAtlasParticlesFolder() {
        // A two-level path, unlike the single-name folders above.
        return "ParticlesAtlas/Particles";
    }
}
