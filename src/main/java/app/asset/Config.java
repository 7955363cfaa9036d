/*
 * Declares the platform services that the asset code calls. These are typed setting lookups that
 * return Maybe, per-byte encryption keyed by a length and a position, file opening, unlocking and
 * saving, and ads, store and network checks. It also covers logging, lifecycle hooks, and the
 * folder names and file extensions that asset paths are built from.
 */
package app.asset;

import app.geom.Listener;
import app.result.Maybe;

import com.badlogic.gdx.files.FileHandle;

public interface Config {
	Maybe<String> getString(String key);

	Maybe<Integer> getInt(String key);

	Maybe<Float> getFloat(String key);

	byte[] decrypt(byte[] bytes);

	/**
	 * FileCodec passes getKeyLength() as size and the byte's position in the data as i;
	 * encryptByteWithKey takes the same arguments.
	 */
	byte decryptByteWithKey(byte b, int size, int i);

	void saveFile(FileHandle file);

	byte encryptByteWithKey(byte b, int size, int i);

	void unlock(FileHandle file);

	FileHandle openFile(FileHandle file);

	void showInterstitialAd();

	void restart();

	String getAtlasPageExtension();

	String getFontsFolder();

	String getLongSoundsFolder();

	String getParticleExtension();

	void resume();

	void release();

	String getFirstPageSuffix();

	String getWhiteImageName();

	int getKeyLength();

	/**
	 * FileCodec decrypts a file's bytes only when this returns true.
	 */
	boolean isEncrypted(FileHandle file);

	boolean isRewardedReady();

	String getMoreGamesJson();

	String getAtlasExtension();

	void logMessage(String message);

	String getParticlesFolder();

	String getJpgExtension();

	String getBuiltInMoreGamesJson();

	String getFontPageExtension();

	String getAtlasParticlesFolder();

	void setBannerEnabled(boolean enabled);

	String getPngExtension();

	void openStorePage(String packageName);

	void logException(Throwable throwable);

	String getSoundsFolder();

	/**
	 * FileCodec appends these characters after encrypted bytes and later compares a file's tail
	 * against them.
	 */
	String getSignature();

	String getTexturesFolder();

	String getMusicsFolder();

	String getFontExtension();

	void showRewardedAd(Listener listener);

	String getAtlasFolder();

	String getParticleAtlasFile();

	boolean isNetworkConnected();

	com.badlogic.gdx.graphics.g2d.BitmapFont loadDebugFont();
}
