/*
 * Capitalizes the first letter of each whitespace-separated word and rejoins the words with single
 * spaces, leaving the other letters as they are, so "  mIXed   case" becomes "MIXed Case".
 */
package com.jaltarex.enver.my_util;

public class CapWordUtil {
    public static String capitalizeWords(String input) {
        String[] words = input.split("\\s+");
        StringBuilder capitalized = new StringBuilder();
        for (String word : words) {
            if (word.length() > 0) {
                capitalized.append(word.substring(0, 1).toUpperCase() + word.substring(1));
                capitalized.append(" ");
            }
        }
        return capitalized.toString().trim();
    }
}
