package com.calvodor.ubicid.repo;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DataHasher {

    /**
     * The external id of a document: the same reference and key/value pairs give the same id.
     *
     * @param params keys and values, alternating
     */
    public static long buildHash(String documento, String[] params) {
        StringBuilder key = new StringBuilder(documento);
        for (int i = 0; i + 1 < params.length; i += 2) {
            key.append('&').append(params[i]).append('=').append(params[i + 1]);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.toString().getBytes(StandardCharsets.UTF_8));
            return ByteBuffer.wrap(digest).getLong() & Long.MAX_VALUE;
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
