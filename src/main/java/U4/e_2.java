package U4;

import k.O_2;

/**
 * This is a single callback that receives one string key and one string value.
 */
public interface e_2 {
    void t(@O_2 String key, @O_2 String value);
}
