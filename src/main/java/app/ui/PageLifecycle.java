/*
 * Pair of callbacks a page implements to learn when it resumes and pauses.
 */
package app.ui;

public interface PageLifecycle {
    void resume();

    void pause();
}
