/*
 * Three print quality choices: standard, high speed and high definition.
 */
package app.print3;

public enum PrintQuality {

    // 标准、高速、高清
    STANDARD, HIGH_SPEED, HIGH_DEFINITION,

}
