/*
 * Wearing-time payload for one identified device, captured at the capturedOn string. It gathers
 * the DataLoggingUser totals, device-wide operating seconds and the logging-enabled flag. It also
 * holds ghost automat usage, per-slot adjustment, correction and usage lists, end user adjustment
 * configs and the class-to-program-type mapping. Last come lists of scenario context, situation
 * cluster, situation and program instance keys. The constructor takes all sixteen values in field
 * order and copies nothing, so every list stays shared with the caller.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime;

import com.galvemex.mobileapps.application.impl.EventReport.Payload.HIIdentification;
import com.galvemex.mobileapps.application.impl.EventReport.Payload.Payload;
import java.util.List;

public final class WearingTime extends Payload {
    private final HIIdentification hiIdentification;
    private final String capturedOn;
    private final DataLoggingUser dataLoggingUser;
    /**
     * Named in hours, unlike the seconds counters beside it; nothing converts units, so callers
     * must pass hours.
     */
    private final int automaticAcclimatizationHoursOfOperation;
    private final long dataLoggingDeviceTotalSecondsOfOperation;
    /**
     * Stored as given; nothing here clears or ignores the logging data when this flag is false.
     */
    private final boolean dataLoggingEnabled;
    private final DataLoggingGhostAutomatUsage dataLoggingGhostAutomatUsage;
    /**
     * Slot entries are keyed by situationKey and scenarioContextKey; the three lists are not
     * checked for duplicates or matching order.
     */
    private final List<DataLoggingSlotAdjustment> dataLoggingSlotAdjustments;
    private final List<DataLoggingSlotCorrection> dataLoggingSlotCorrections;
    private final List<DataLoggingSlotUsage> dataLoggingSlotUsages;
    private final List<EndUserAdjustmentConfig> endUserAdjustmentConfigs;
    private final ClassifierClassToProgramTypeMapping ghostAutomatClassToProgramTypeMapping;
    /**
     * Both key lists are List<ForeignKey>, so swapping hdScenarioContexts and hdSituationClusters
     * in the constructor call compiles without complaint.
     */
    private final List<ForeignKey> hdScenarioContexts;
    private final List<ForeignKey> hdSituationClusters;
    private final List<HdSituation> hdSituations;
    private final List<ProgramInstanceKey> programInstanceKeys;

    public WearingTime(HIIdentification hiIdentification, String capturedOn, DataLoggingUser dataLoggingUser, int automaticAcclimatizationHoursOfOperation, long dataLoggingDeviceTotalSecondsOfOperation, boolean dataLoggingEnabled, DataLoggingGhostAutomatUsage dataLoggingGhostAutomatUsage, List<DataLoggingSlotAdjustment> dataLoggingSlotAdjustments, List<DataLoggingSlotCorrection> dataLoggingSlotCorrections, List<DataLoggingSlotUsage> dataLoggingSlotUsages, List<EndUserAdjustmentConfig> endUserAdjustmentConfigs, ClassifierClassToProgramTypeMapping ghostAutomatClassToProgramTypeMapping, List<ForeignKey> hdScenarioContexts, List<ForeignKey> hdSituationClusters, List<HdSituation> hdSituations, List<ProgramInstanceKey> programInstanceKeys) {
        this.hiIdentification = hiIdentification;
        this.capturedOn = capturedOn;
        this.dataLoggingUser = dataLoggingUser;
        this.automaticAcclimatizationHoursOfOperation = automaticAcclimatizationHoursOfOperation;
        this.dataLoggingDeviceTotalSecondsOfOperation = dataLoggingDeviceTotalSecondsOfOperation;
        this.dataLoggingEnabled = dataLoggingEnabled;
        this.dataLoggingGhostAutomatUsage = dataLoggingGhostAutomatUsage;
        this.dataLoggingSlotAdjustments = dataLoggingSlotAdjustments;
        this.dataLoggingSlotCorrections = dataLoggingSlotCorrections;
        this.dataLoggingSlotUsages = dataLoggingSlotUsages;
        this.endUserAdjustmentConfigs = endUserAdjustmentConfigs;
        this.ghostAutomatClassToProgramTypeMapping = ghostAutomatClassToProgramTypeMapping;
        this.hdScenarioContexts = hdScenarioContexts;
        this.hdSituationClusters = hdSituationClusters;
        this.hdSituations = hdSituations;
        this.programInstanceKeys = programInstanceKeys;
    }
}
