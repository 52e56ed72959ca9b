/*
 * Escapes text for HTML one code point at a time.
 */
package com.calvodor.ubicid;

public class SpecialChars {

    /**
     * Makes text safe inside HTML: &amp;, &lt;, &gt;, &quot; and every non-ASCII character become
     * entities.
     */
    public static String convert(String text) {
        StringBuilder result = new StringBuilder();
        // Walking code points rather than chars turns a surrogate pair into one entity, so U+1F600
        // becomes &#128512; and not two entities. Null text throws NullPointerException.
        text.codePoints().forEach(c -> {
            switch (c) {
                case '&':
                    result.append("&amp;");
                    break;
                case '<':
                    result.append("&lt;");
                    break;
                case '>':
                    result.append("&gt;");
                    break;
                case '"':
                    result.append("&quot;");
                    break;
                default:
                    // Every non-ASCII code point becomes a decimal entity, so ã (227) gives
                    // &#227;. ASCII control characters pass through unchanged.
                    if (c > 127) {
                        result.append("&#").append(c).append(';');
                    } else {
                        result.append((char) c);
                    }
            }
        });
        return result.toString();
    }
}
