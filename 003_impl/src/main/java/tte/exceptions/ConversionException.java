/*
 * Checked exception for a source file that cannot be converted; message only.
 */
package tte.exceptions;

public class ConversionException extends Exception {

	public ConversionException(String message) {
		super(message);
	}
}
