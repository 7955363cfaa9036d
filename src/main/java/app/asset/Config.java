package app.asset;

import app.geom.Listener;
import app.result.Maybe;

import com.badlogic.gdx.files.FileHandle;

public interface Config {
	Maybe<String> getString(String key);

	Maybe<Integer> getInt(String key);

	Maybe<Float> getFloat(String key);

	byte[] decompress(byte[] bytes);

	/**
	 * FileCodec passes getKeyLength() as size and the byte's position in the file as i.
	 * encryptByteWithKey takes the same arguments.
	 */
	byte decryptByteWithKey(byte b, int size, int i);

	void saveFile(FileHandle file);

	byte encryptByteWithKey(byte b, int size, int i);

	void unlock(FileHandle file);

	FileHandle openFile(FileHandle file);

	void dispose();

	void reloadAll();

	String getTempPath();

	String getRootDir();

	String getDefaultPath();

	String getTextureExtension();

	void resume();

	void release();

	String getPrefix();

	String getTexturePath();

	int getKeyLength();

	/**
	 * FileCodec decompresses a file's bytes only when this returns true.
	 */
	boolean isCompressed(FileHandle file);

	boolean isEncrypted();

	String getKeyName();

	String getLevelExtension();

	void logDebug(String message);

	String getSoundsPath();

	String getModelExtension();

	String getSavePath();

	String getModelPath();

	String getLevelName();

	void setFlag(boolean flag);

	String getName();

	void logInfo(String message);

	void logError(Throwable throwable);

	String getAtlasPath();

	/**
	 * FileCodec writes this after the encrypted contents as a signature and drops that many
	 * trailing bytes when decrypting.
	 */
	String getVersion();

	String getLevelPath();

	String getFontPath();

	String getSoundExtension();

	void setLogger(Listener logger);

	String getMusicPath();

	String getLevelsPath();

	boolean isReady();

	com.badlogic.gdx.graphics.g2d.BitmapFont getLoadedLevel();
}
