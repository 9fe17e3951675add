/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package tai.mengzhu.circle.entity;

public class SaveBjModel {
}
