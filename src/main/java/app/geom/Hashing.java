/*
 * Hashes the string form of any object with SHA-256 and writes the 32-byte digest as 64 lower-case
 * hex characters; a null object hashes the text "null".
 */
package app.geom;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Content hashes for tamper checks: equal strings give equal hashes in every run.
 */
public final class Hashing {

	private Hashing() {
	}

	/**
	 * The SHA-256 of String.valueOf(object) as 64 lower-case hex digits.
	 */
	public static String hash(Object object) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(String.valueOf(object).getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder(digest.length * 2);
			for (byte b : digest) {
				// Each byte gives its high four bits, then its low four bits, masked so that a
				// negative byte still yields 0 to 15: the byte -1 (0xFF) becomes "ff".
				hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
