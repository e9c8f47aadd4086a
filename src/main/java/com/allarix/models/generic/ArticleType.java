/*
 * Article kinds with int codes 0 to 3 and lowercase API strings. Unknown (0) is the fallback for
 * any unrecognized int or string, including null, and maps back to "".
 */
package com.allarix.models.generic;

public enum ArticleType {
    Unknown(0),
    Article(1),
    Success(2),
    Tutorial(3);

    private final int value;

    ArticleType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ArticleType actionTypeFromIntValue(int intType) {
        // Codes outside 1 to 3, such as 0 or 5, return Unknown.
        switch (intType) {
            case 1:
                return Article;
            case 2:
                return Success;
            case 3:
                return Tutorial;
        }

        return Unknown;
    }

    public static ArticleType getFromAPIString(String apiString) {
        // Matching is exact and case-sensitive, so "Article" stays Unknown. The null check avoids
        // the NullPointerException a switch on a null string would throw.
        ArticleType articleType = ArticleType.Unknown;
        if (null != apiString) {
            switch (apiString) {
                case "article":
                    articleType = ArticleType.Article;
                    break;
                case "success":
                    articleType = ArticleType.Success;
                    break;
                case "tutorial":
                    articleType = ArticleType.Tutorial;
                    break;
            }
        }
        return articleType;
    }

    public String getAPIString() {
        // Unknown gives "", which getFromAPIString maps back to Unknown. So every constant
        // survives a round trip through its API string.
        if (value == ArticleType.Article.getValue()) {
            return "article";
        } else if (value == ArticleType.Success.getValue()) {
            return "success";
        } else if (value == ArticleType.Tutorial.getValue()) {
            return "tutorial";
        }
        return "";
    }
}
