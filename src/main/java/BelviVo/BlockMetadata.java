package BelviVo;

/** How a block is enciphered: a javax.crypto transformation such as "AES/CBC/PKCS5Padding". */
record BlockMetadata(String transformation) {
}
