package app.ui;

// constant names are matched against the parsed argument
public enum SelectMode {
	b,
	s,
	l;

	/**
	 * A null or unmatched argument falls back to s.
	 */
	public static SelectMode parse(String argument) {
		SelectMode mode = s;
		if (argument != null) {
			SelectMode selected = UserAgentInterceptor.findEnumByName(argument, values());
			if (selected != null) {
				mode = selected;
			}
		}
		return mode;
	}
}
