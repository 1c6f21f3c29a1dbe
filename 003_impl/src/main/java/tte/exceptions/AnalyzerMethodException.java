/*
 * Checked exception for a failing analyzer method, carrying only a message.
 */
package tte.exceptions;

public class AnalyzerMethodException extends Exception {

	public AnalyzerMethodException(String message) {
		super(message);
	}
}
