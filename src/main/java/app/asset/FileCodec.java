package app.asset;

import app.core.Debug;
import app.core.GameServices;
import app.core.GameBase;

import com.badlogic.gdx.files.FileHandle;

/**
 * 	Provides file utilities
 */
public class FileCodec extends GameBase {

	/**
	 * 	Encrypts the external copy of a file and appends the signature
	 */
	public static final void writeEncrypted(FileHandle file) {
		FileHandle result = GameBase.getExternalFile(file.path());
		byte[] bytes = result.readBytes();
		encrypt(bytes);
		result.writeBytes(bytes, false);
		// Written last so hasSignature finds it in the final getSignature().length() bytes and
		// decryptAll can drop it by length.
		result.writeBytes(GameServices.backend.getSignature().getBytes(), true);
	}

	/**
	 * 	Encrypts a file through the backend (writeEncrypted)
	 */
	public static final void save(FileHandle file) {
		GameServices.backend.saveFile(file);
	}

	public static final byte[] encrypt(byte[] bytes) {
		return encryptAll(bytes);
	}

	/**
	 * Works in place and returns the same array. Each byte's index is passed with it, so its
	 * result depends on its position.
	 */
	public static final byte[] encryptAll(byte[] bytes) {
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = encryptByte(bytes[i], i);
		}
		return bytes;
	}

	public static final byte decryptByte(byte b, int i) {
		return GameServices.backend.decryptByteWithKey(b, GameServices.backend.getKeyLength(), i);
	}

	public static final byte encryptByte(byte b, int i) {
		return GameServices.backend.encryptByteWithKey(b, GameServices.backend.getKeyLength(), i);
	}

	public static final boolean hasSignature(FileHandle file) {
		boolean encrypted = bytesEqual(copyTail(file, GameServices.backend.getSignature().length()), GameServices.backend.getSignature());
		return encrypted;
	}

	public static final boolean isPlain(FileHandle file) {
		return !isEncrypted(file);
	}

	public static final byte[] readFile(FileHandle file) {
		prepareFile(file);
		byte[] bytes = readContents(file);
		return bytes;
	}

	/**
	 * 	Prepare file for reading
	 */
	public static void prepareFile(FileHandle file) {
		// Plain files are encrypted before reading only in debug mode.
		if (Debug.isDebug() && isPlain(file)) {
			save(file);
		}
	}

	public static final byte[] readContents(FileHandle file) {
		if (isEncrypted(file)) {
			byte[] bytes = decrypt(file.readBytes());
			return bytes;
		}
		return file.readBytes();
	}

	/**
	 * The array read from the file must be at least count long, or an
	 * ArrayIndexOutOfBoundsException is thrown. Example: with 10 bytes and count 3, positions 7 to
	 * 9 are copied.
	 */
	public static final byte[] copyTail(FileHandle file, int count) {
		byte[] bytes = new byte[count];
		final byte[] fileBytes = file.readBytes();
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = fileBytes[fileBytes.length - bytes.length + i];
		}
		return bytes;
	}

	public static final byte[] decrypt(byte[] bytes) {
		return GameServices.backend.decrypt(bytes);
	}

	public static final boolean isEncrypted(FileHandle file) {
		return GameServices.backend.isEncrypted(file);
	}

	public static final boolean bytesEqual(byte[] bytes, String match) {
		String string = "";
		for (int i = 0; i < bytes.length; i++) {
			// Each byte becomes one char, and a negative byte becomes a char above U+FF7F, so
			// match must equal the raw bytes one by one.
			string += (char) bytes[i];
		}
		boolean equal = string.equals(match);
		return equal;
	}

	public static final byte[] decryptAll(byte[] bytes) {
		// Example: 20 bytes with a 4-character signature give 16 decrypted bytes, and the trailing
		// signature is not decrypted. Fewer bytes than the signature length throws
		// NegativeArraySizeException.
		byte[] result = new byte[bytes.length - GameServices.backend.getSignature().length()];
		for (int i = 0; i < result.length; i++) {
			result[i] = decryptByte(bytes[i], i);
		}
		return result;
	}

	/**
	 * Wraps within a byte: shiftByte(120, 10) gives -126, and unshiftByte(-126, 10) gives 120
	 * again.
	 */
	public static final byte unshiftByte(byte p, int n) {
		return (byte) (p - n);
	}

	public static final byte shiftByte(byte p, int n) {
		return (byte) (p + n);
	}
}
