package com.belvaria.app;

import android.util.Log;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Translates Chinese text with four dictionaries, each a UTF-8 file of "Chinese=Vietnamese" lines:
 * HanViet (the Hán-Việt reading of each character), VietHoa (Hán-Việt readings of phrases),
 * BelvaRia (Vietnamese translations of phrases) and Names (proper names).
 */
public class Translator {
  /**
   * Below this character nothing is looked up: Latin letters, digits, markup and script syntax
   * pass unchanged.
   */
  private static final char FIRST_CHINESE = '\u2E80';

  private final String hanVietPath;
  private final String belvaRiaPath;
  private final String namesPath;
  private final String vietHoaPath;

  private final Map<String, String> hanViet = new HashMap<String, String>();
  private final Map<String, String> belvaRia = new HashMap<String, String>();
  private final Map<String, String> names = new HashMap<String, String>();
  private final Map<String, String> vietHoa = new HashMap<String, String>();

  /**
   * The length of the longest key loaded, which bounds the lengths tried at each position.
   */
  private int maxKeyLength = 1;

  public Translator(String hanVietPath, String belvaRiaPath, String namesPath, String vietHoaPath) {
    this.hanVietPath = hanVietPath;
    this.belvaRiaPath = belvaRiaPath;
    this.namesPath = namesPath;
    this.vietHoaPath = vietHoaPath;
  }

  public void loadData() {
    load(hanVietPath, hanViet);
    load(belvaRiaPath, belvaRia);
    load(namesPath, names);
    load(vietHoaPath, vietHoa);
  }

  /**
   * Reads "key=value" lines into the map. Of a value "a/b", only "a" is kept. A line without "="
   * is passed over; a file that cannot be read leaves its dictionary empty.
   */
  private void load(String path, Map<String, String> dictionary) {
    try {
      BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"));
      String line;
      while ((line = reader.readLine()) != null) {
        int equals = line.indexOf('=');
        if (equals < 0) {
          continue;
        }
        String key = line.substring(0, equals);
        String value = line.substring(equals + 1);
        int slash = value.indexOf('/');
        if (slash >= 0) {
          value = value.substring(0, slash);
        }
        dictionary.put(key, value);
        maxKeyLength = Math.max(maxKeyLength, key.length());
      }
      reader.close();
    } catch (IOException e) {
      Log.e("Translator", "Failure to read " + path, e);
    }
  }

  /**
   * Hán-Việt reading: the longest VietHoa phrase at each position, else the character's reading.
   */
  public String toHanViet(String text) {
    return translate(text, vietHoa, hanViet);
  }

  /**
   * Vietnamese translation: the longest name at each position, else the longest BelvaRia phrase,
   * else the character's Hán-Việt reading.
   */
  public String toBelvaRia(String text) {
    return translate(text, names, belvaRia, hanViet);
  }

  /**
   * At each position, the first dictionary with a key there gives its longest one. A translated
   * piece is parted by a space from a letter or digit next to it (another piece included), so
   * "你好abc" becomes "xin chào abc" but "你好，" becomes "xin chào，".
   */
  @SafeVarargs
  private final String translate(String text, Map<String, String>... dictionaries) {
    StringBuilder out = new StringBuilder();
    boolean afterPiece = false;
    int i = 0;
    while (i < text.length()) {
      char c = text.charAt(i);
      String piece = null;
      int length = 0;
      if (c >= FIRST_CHINESE) {
        for (int d = 0; d < dictionaries.length && piece == null; d++) {
          for (length = Math.min(maxKeyLength, text.length() - i); length > 0; length--) {
            piece = dictionaries[d].get(text.substring(i, i + length));
            if (piece != null) {
              break;
            }
          }
        }
      }
      if (piece != null) {
        if (out.length() > 0 && Character.isLetterOrDigit(out.charAt(out.length() - 1))) {
          out.append(' ');
        }
        out.append(piece);
        afterPiece = true;
        i += length;
      } else {
        if (afterPiece && Character.isLetterOrDigit(c)) {
          out.append(' ');
        }
        out.append(c);
        afterPiece = false;
        i++;
      }
    }
    return out.toString();
  }
}
