/*
 * Evaluates an array of terms to an int; evaluateChecked may throw GameException.
 */
package unnamed;

public interface Evaluator {
  int evaluate(Object[] terms) ;
  int evaluateChecked(Object terms[]) throws GameException;
}
