/*
 * Continuation that, once the preceding task completes, passes its stored completer, continuation,
 * executor and AdapterCallback with that task to a static Task helper and returns null. The
 * no-argument constructor leaves every field null.
 */
package app.ui;

import java.util.concurrent.Executor;

public class TaskContinuation implements Continuation {
	private Task task;
	private Task.Completer function;
	private Continuation continuation;
	private Executor executor;
	private AdapterCallback state;

	TaskContinuation(Task task, Task.Completer function, Continuation continuation, Executor executor, AdapterCallback state) {
		this.task = task;
		this.function = function;
		this.continuation = continuation;
		this.executor = executor;
		this.state = state;
	}

	@Override
	public final Object then(Task completedTask) throws Exception {
		Task.access$3400(this.function, this.continuation, completedTask, this.executor, this.state);
		return null;
	}

	public TaskContinuation() {
	}
}
