// Stand-in for Play In-App Review: a review flow request always succeeds (there is no Play Store
// here to refuse it); nothing is shown.
package com.google.android.play.core.review;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }
}
