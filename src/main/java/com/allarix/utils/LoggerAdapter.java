/*
 * Forwards logging.LogHandler calls to an SLF4J logger named by the tag: both error variants go to
 * error, both info variants to info, and debug and warn to their own levels.
 */
package com.allarix.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggerAdapter implements logging.LogHandler {

    private Logger logger;

    public LoggerAdapter(String tag) {
        this.logger = LoggerFactory.getLogger(tag);
    }

    @Override
    public void logError(String s) {
        if (logger != null)
            logger.error(s);
    }

    @Override
    public void logInfo(String s) {
        if (logger != null)
            logger.info(s);
    }

    @Override
    public void logErrorDetail(String s) {
        if (logger != null)
            logger.error(s);
    }

    @Override
    public void debug(String s) {
        if (logger != null)
            logger.debug(s);
    }

    @Override
    public void info(String s) {
        if (logger != null)
            logger.info(s);
    }

    @Override
    public void warn(String s) {
        if (logger != null)
            logger.warn(s);
    }
}
