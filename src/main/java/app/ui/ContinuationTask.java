/*
 * Continuation that, when run with a finished task, passes that task together with the stored
 * handler, next continuation, executor and callback to Task.completeWith, then returns null. The
 * no-argument constructor leaves every field null.
 */
package app.ui;

import java.util.concurrent.Executor;

public class ContinuationTask implements Continuation {

    private Task task;
    private Completer handler;
    private Continuation next;
    private Executor executor;
    private AdapterCallback callback;

    ContinuationTask(Task task, Completer handler, Continuation next, Executor executor, AdapterCallback callback) {
        this.task = task;
        this.handler = handler;
        this.next = next;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final Object then(Task task) throws Exception {
        Task.completeWith(this.handler, this.next, task, this.executor, this.callback);
        return null;
    }

    public ContinuationTask() {}
}
