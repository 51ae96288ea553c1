/*
 * Hashes text to a fixed 32-character MD5 hex string.
 */
package com.pelnemex.common.hash;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hasher {
    /** MD5 of the UTF-8 bytes as 32 lower-case hex characters. */
    public static String hash(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number non-negative, and %032x restores the leading zeros that
            // BigInteger drops.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // The Java platform requires MD5 to be available, so this is not an expected path.
            throw new IllegalStateException(e);
        }
    }
}
