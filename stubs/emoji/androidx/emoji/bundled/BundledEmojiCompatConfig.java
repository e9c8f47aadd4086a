// Stand-in for androidx.emoji's BundledEmojiCompatConfig (not served on Maven Central): the
// configuration for the pass-through EmojiCompat; there is no bundled font to load.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    public BundledEmojiCompatConfig(Context context) {
    }
}
