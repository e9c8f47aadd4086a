/*
 * Edit field for comment text that turns "@name" words into colored mentions and tracks which
 * users they refer to. Each collapsed cursor move runs onSelectionChanged: the word before the
 * cursor goes to the attached UserCommentMentionView as a search. A word just finished by a space
 * or newline is matched against mentionedUsers or looked up through the UpdateUsername call, then
 * colored. Picking a suggestion calls back onUserMentioned, which swaps the typed query for the
 * full name. The insertion paths set ignoreSelection before changing the text or cursor and clear
 * it in a posted runnable, so their own edits start no new lookup.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.FirebaseCommentManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.generic.UserComment;
import com.allarix.net.api.user.UpdateUsername;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.ThreadingTasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CommentEditText extends AppCompatEditText implements TextWatcher, UserCommentMentionView.MentionListener {
    /**
     * While true, onSelectionChanged does nothing. It is set before this class changes its own
     * text or cursor, and cleared by a posted runnable once the resulting callbacks have run.
     */
    boolean ignoreSelection = false;
    /**
     * Users picked or resolved so far. Entries stay after their text is deleted, which is why
     * getMentionedUsers filters them against the current text.
     */
    List<UserComment> mentionedUsers = new ArrayList<>();
    /**
     * Set while a failed mention lookup is being reported; cleared on the next message-loop turn.
     */
    boolean lookupFailed = false;
    /**
     * Every constructor calls setup, so the font and the text watcher are in place however the
     * view is created.
     */
    public CommentEditText(Context context) {
        super(context);

        setup();
    }

    @Override
    public void onUserMentioned(UserComment user, String plainUserNameWithoutTheAtSymbol) {
        boolean alreadyHasMention = false;
        for (UserComment mentionedUser : mentionedUsers) {
            if (user.getUserId() == mentionedUser.getUserId()) {
                alreadyHasMention = true;
                break;
            }
        }

        if (!alreadyHasMention) {
            mentionedUsers.add(user);
        }

        // Set before setText and setSelection, so the selection callbacks they cause don't treat
        // the new text as typing.
        ignoreSelection = true;

        // Edits getText() in place when it is a SpannableStringBuilder, which keeps existing
        // spans; otherwise it works on a copy.
        SpannableStringBuilder baseText = getText() instanceof SpannableStringBuilder ?
                (SpannableStringBuilder) getText() : new SpannableStringBuilder(getText());

        // Take text "hi @bo" with the cursor at 6: mentionQuery "@bo" gives start 3, and a user
        // titled "bob" gives end 3 + 3 + 2 = 8, just past the inserted "@bob ".
        int mentionStartIndex = selectionStart - mentionQuery.length();
        int mentionEndIndex = selectionStart - mentionQuery.length() + user.getTitle().length() + 2;

        baseText.replace(mentionStartIndex, mentionStartIndex + mentionQuery.length(), "@" + user.getTitle() + " ");
        setText(baseText);

        // Highlight mentions
        highlightMention(mentionEndIndex, plainUserNameWithoutTheAtSymbol);

        // Set the selection
        setSelection(mentionEndIndex);

        // Clear the ignore flag once the text change has been handled
        post(this::clearIgnoreFlagAfterInsert);
    }

    /**
     * Runs on the next message-loop turn, after the text and selection callbacks from
     * onUserMentioned have been dispatched.
     */
    private void clearIgnoreFlagAfterInsert() {
        ignoreSelection = false;
    }

    public List<UserComment> getMentionedUsers() {
        List<UserComment> am = new ArrayList<>();

        String s = getText().toString();

        for (UserComment user : mentionedUsers) {
            if (s.contains("@".concat(user.getTitle()))) {
                am.add(user);
            }
        }

        return am;
    }

    /**
     * Forgets every mention and empties the field. ignoreSelection isn't set, so onTextChanged
     * sees the empty text and hides the suggestion list.
     */
    public void clearMentions() {
        mentionedUsers.clear();
        setText("");
    }

    public void resolveMentions(ResultCallback resultCallback) {
        String s = getText().toString().trim();
        if (s.length() > 0) {
            // For "hey @ann @ann @bo x@y @" the names collected are "ann" and "bo". "x@y" doesn't
            // start with @, and a lone "@" is too short.
            String[] splits = s.split("\\s+");
            final List<String> validateNames = new ArrayList<>();
            for (String word : splits) {
                if (word.length() > 1 && word.startsWith("@") &&
                        !validateNames.contains(word.substring(1))) {
                    validateNames.add(word.substring(1));
                }
            }

            // traverse and remove ones that are already in the list
            for (int i = 0; i < validateNames.size(); i++) {
                String validateName = validateNames.get(i);

                boolean found = false;
                for (UserComment mentionedUser : mentionedUsers) {
                    if (mentionedUser.getTitle().equals(validateName)) {
                        found = true;
                        break;
                    }
                }

                if (found) {
                    // Stepping i back after the removal keeps the loop at the same index, which
                    // now holds the next name.
                    validateNames.remove(i);
                    i--;
                }
            }

            if (validateNames.isEmpty()) {
                resultCallback.onResult(s, mentionedUsers);
                return;
            }

            CommentEditText self = this;
            // Each name becomes its own task, and runTasks reports once with the overall outcome.
            ApiClient.getInstance(getContext()).runTasks(new ArrayList<ThreadingTasks.TaskItem>() {
                {
                    for (String validateName : validateNames) {
                        add((executor, taskCallback) ->
                                lookupUser(validateName, executor, taskCallback));
                    }
                }

                private void lookupUser(String name, Executor executor, ThreadingTasks.TaskCallback taskCallback) {
                    // A CommentPostCallback wraps the task callback so that this lookup's
                    // completion is reported back to runTasks.
                    ApiClient.getInstance(getContext()).executeCall(new UpdateUsername(getContext()).setUsername(name),
                            new CommentPostCallback(self, taskCallback));
                }
            }, (allSucceeded, finalResults) -> self.deliverLater(resultCallback, s, allSucceeded, finalResults));
        } else {
            resultCallback.onResult(s, mentionedUsers);
        }
    }

    /**
     * Posts delivery to this view's message queue. The callback gets the trimmed text and whatever
     * mentionedUsers holds at that moment.
     */
    private void deliverLater(ResultCallback resultCallback, String s, boolean allSucceeded, List finalResults) {
        post(() -> deliver(resultCallback, s));
    }

    private void deliver(ResultCallback resultCallback, String s) {
        resultCallback.onResult(s, mentionedUsers);
    }

    /**
     * Releasing Back while the suggestion list is visible hides the list and consumes that
     * release. Any other event goes to dispatchKeyEvent, and its result is returned.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (mentionView != null && mentionView.getVisibility() == View.VISIBLE) {
                    mentionView.setVisibility(View.GONE);

                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Listener callbacks that need no action here; only onUserMentioned changes the text.
     */
    @Override
    public void onUserAdded(UserComment user) {
    }

    @Override
    public void onKeywordsCleared(String keywords) {

    }

    public CommentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        setup();
    }

    public CommentEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setup();
    }
    /**
     * Last collapsed cursor position seen by onSelectionChanged. onUserMentioned and the
     * insertMention callbacks use it to place the cursor.
     */
    public int selectionStart;
    private UserCommentMentionView mentionView;
    /**
     * Copy of the text from the last onTextChanged; onSelectionChanged reads words from it.
     */
    private String plainText;
    /**
     * Word before the cursor at the last selection change. onUserMentioned uses its length to know
     * how many characters to replace.
     */
    private String mentionQuery;
    private FirebaseCommentManager session;
    private String getWordBefore(CharSequence text, int cursor) {
        if (text.length() <= 0) return "";

        String wordBefore = "";
        for (int i = cursor - 1; i >= 0; i--) {

            char c = text.charAt(i);

            if (text.charAt(i) == ' ' || text.charAt(i) == '\n') //find the space before the word
            {
                break;
            } else {
                wordBefore += c;
            }
        }

        return new StringBuilder(wordBefore).reverse().toString(); //return the word before the cursor
    }

    /**
     * Picks Cairo for Arabic and Nunito otherwise, keeps the FirebaseCommentManager instance, and
     * registers this view as its own TextWatcher so plainText stays current.
     */
    private void setup() {
        Typeface typeface = ResourcesCompat.getFont(getContext(),
                LanguageContext.getInstance(getContext()).isArabic()
                        ? R.font.cairo_regular
                        : R.font.nunito_regular);
        setTypeface(typeface);

        session = FirebaseCommentManager.getInstance(getContext());

        addTextChangedListener(this);
    }

    /**
     * Mirrors the text into plainText for onSelectionChanged, and hides the suggestion list once
     * the field is empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        plainText = s.toString();

        if (plainText.length() == 0) {
            if (mentionView != null) mentionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selStart != 0 && selStart == selEnd && !ignoreSelection) { // only a collapsed cursor past the start
            selectionStart = selStart;

            mentionQuery = getWordBefore(plainText, selectionStart);
            // A bare "@" also passes here and searches the empty string.
            if (!mentionQuery.isEmpty() && mentionQuery.startsWith("@")) {
                mentionView.search(mentionQuery.substring(1));
            } else if (mentionQuery.isEmpty() && selectionStart - 1 > 0) { // cursor right after a word: validate the mention before it
                // Needs the cursor at index 2 or later. This reads the word that ends at the space
                // just typed.
                String left = getWordBefore(plainText, selectionStart - 1);
                if (left.startsWith("@") && left.length() > 1) {
                    insertMention(selectionStart, left.substring(1));
                }
                mentionView.setVisibility(View.GONE);
            } else {
                mentionView.setVisibility(View.GONE);
            }
        }
    }

    public void insertMention(int selectionStart, String name) {
        // check if we have that name in our mentioned users list
        for (final UserComment ua : mentionedUsers) {
            if (ua.getTitle().equals(name)) {
                ignoreSelection = true; // ignore selection change

                highlightMention(selectionStart, name);

                // Set the selection
                setSelection(Math.min(this.selectionStart, getText().length()));

                // Clear the ignore flag
                post(this::clearIgnoreFlag);

                return;
            }
        }

        ApiClient.getInstance(getContext()).executeCall(new UpdateUsername(getContext()).setUsername(name), new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                final UpdateUsername updateUsername = (UpdateUsername) apiCallBase;

                // With a UserComment, the user is added and highlighted under its own title.
                // Without one, the mention is only colored black.
                final UserComment comment = updateUsername.getComment();

                // double check (same as above)
                if (getText().toString().indexOf("@" + name) >= 0) {
                    // Nothing is changed if "@name" no longer occurs anywhere in the text.
                    ignoreSelection = true;

                    if (comment != null) {
                        mentionedUsers.add(comment);

                        // Highlight mentions
                        highlightMention(selectionStart, comment.getTitle());

                        // Set the selection
                        setSelection(Math.min(CommentEditText.this.selectionStart,
                                getText().length()));
                    } else {
                        // no comment found, plain mention
                        colorMentionPlain(selectionStart, name);

                        // Set the selection
                        setSelection(Math.min(CommentEditText.this.selectionStart,
                                getText().length()));

                    }

                    // Clear the ignore flag
                    post(this::clearIgnoreFlagOnSuccess);
                }
            }

            @Override
            public void onError(ApiCallBase apiCallBase, int errorCode, String description, ApiError apiError) {
                // After AppUtils.debugAssert(false), the mention is colored black, just as when no
                // user is found.
                AppUtils.debugAssert(false);

                ignoreSelection = true;

                colorMentionPlain(selectionStart, name);

                // Set the selection
                setSelection(Math.min(CommentEditText.this.selectionStart,
                        getText().length()));

                // Clear the ignore flag
                post(this::clearIgnoreFlagOnError);
            }

            private void clearIgnoreFlagOnSuccess() {
                ignoreSelection = false;
            }

            private void clearIgnoreFlagOnError() {
                ignoreSelection = false;
            }
        });
    }

    private void colorMentionPlain(int selectionStart, String name) {
        if (selectionStart <= getText().length()) {
            SpannableStringBuilder baseText = getText() instanceof SpannableStringBuilder ?
                    (SpannableStringBuilder) getText() : new SpannableStringBuilder(getText());

            baseText.setSpan(new ForegroundColorSpan(Color.BLACK), selectionStart - name.length() - 2, selectionStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(baseText);
        }
    }

    private void highlightMention(int selectionStart, String name) {
        if (selectionStart <= getText().length()) {
            SpannableStringBuilder baseText = getText() instanceof SpannableStringBuilder ?
                    (SpannableStringBuilder) getText() : new SpannableStringBuilder(getText());

            String userNameWithAtSymbol = "@" + name;
            baseText = baseText.replace(selectionStart - name.length() - 2, selectionStart - 1, userNameWithAtSymbol);

            // Apply the mention highlight style
            int color = 0xFF06B9F7;
            baseText.setSpan(new ForegroundColorSpan(color), selectionStart - name.length() - 2, selectionStart - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(baseText);
        }
    }

    /**
     * Must be called before the cursor moves in a non-empty field, since onSelectionChanged calls
     * mentionView without a null check.
     */
    public void setUserMentionView(UserCommentMentionView userMentionView) {
        mentionView = userMentionView;
        mentionView.setListener(this);
    }

    /**
     * Replaces the whole text with one mention followed by a space. The user is added without the
     * duplicate check that onUserMentioned makes.
     */
    public void addMention(int commentId, String name) {
        ignoreSelection = true;
        setText("@".concat(name).concat(" "));
        mentionedUsers.add(new UserComment(commentId, name));
        // For name "bob" the text "@bob " has length 5, so the highlight covers 0 to 4.
        highlightMention(getText().length(), name);
        setSelection(getText().length());
        post(this::clearIgnoreFlagAfterAdd);
    }

    private void clearIgnoreFlagAfterAdd() {
        ignoreSelection = false;
    }

    private void clearIgnoreFlag() {
        ignoreSelection = false;
    }

    /**
     * Drops trailing newlines one at a time. It expects text with at least one character that
     * isn't a newline, since charAt(-1) would throw.
     */
    private CharSequence trimTrailingNewlines(CharSequence text) {
        // Trim trailing newlines
        while (text.charAt(text.length() - 1) == '\n')
            text = text.subSequence(0, text.length() - 1);

        return text;
    }

    /**
     * Receives the comment text and the users it mentions, from resolveMentions.
     */
    public interface ResultCallback {
        void onResult(String text, List<UserComment> mentionedUsers);
    }
}
