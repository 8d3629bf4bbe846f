/*
 * Three named scan states, PREVIEW, SUCCESS and DONE, with no fields or behaviour of their own.
 */
package unnamed;

public enum DecodeStatus {
  PREVIEW, SUCCESS, DONE
}
