package app.ui;

/**
 * The app's own Runnables, one case for each (owner, kind) pair the screens post.
 */
public final class CountdownRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public CountdownRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20: {
                // Prompt countdown tick: one second less, shown; at 0 the redirect runs.
                com.priradex.gpsroutefind.tracklocation.nearplaces.PromptActivity prompt = (com.priradex.gpsroutefind.tracklocation.nearplaces.PromptActivity) owner;
                prompt.countdown--;
                prompt.promptText.setText("Redirecting in " + prompt.countdown + " s");
                if (prompt.countdown > 0) {
                    prompt.handler.postDelayed(this, 1000);
                } else {
                    prompt.redirectTask.run();
                }
                return;
            }
            default:
                return;
        }
    }
}
