/*
 * Answers whether an MD5 sum appears in a signature list that is read from assets on first use and
 * then kept in memory for the process.
 */
package com.peldevik.phoneclean.model.AntiVirus;

import com.peldevik.phoneclean.BaseApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Looks MD5 sums up in the virus signature database, the asset virus.txt with lines
 * "md5 TAB description".
 */
public class AntiVirusDao {

    private static Map<String, String> signatures;

    /**
     * 返回病毒描述, 不是病毒返回 null
     */
    public static String checkVirus(String md5) {
        if (md5 == null) {
            return null;
        }
        // The sum is lowercased before the lookup, while keys are stored as read, only trimmed.
        return getSignatures().get(md5.toLowerCase());
    }

    /**
     * Synchronized so that concurrent first calls load the file only once. If reading fails, the
     * entries read so far are cached and the file is not read again.
     */
    private static synchronized Map<String, String> getSignatures() {
        if (signatures == null) {
            Map<String, String> map = new HashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    BaseApplication.getContext().getAssets().open("virus.txt"), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int tab = line.indexOf('\t');
                    // Lines without a tab, or starting with one, are skipped.
                    if (tab > 0) {
                        map.put(line.substring(0, tab).trim(), line.substring(tab + 1).trim());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            signatures = map;
        }
        return signatures;
    }
}
