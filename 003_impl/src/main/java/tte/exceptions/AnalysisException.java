/*
 * Exception with a numeric code beside its message; the one-argument constructor leaves the code
 * at 0.
 */
package tte.exceptions;

public class AnalysisException extends Exception {

	private int code = 0;

	public AnalysisException(String message, int code) {
		super(message);
		this.code = code;
	}

	public AnalysisException(String message) {
		super(message);
	}

	public int getCode() {
		return code;
	}
}
