/*
 * Immutable aggregate of the data logged about wearing time for one side, handed to
 * DataLogger.logWearingTime next to a HiIdentification. It bundles a DataLoggingUserDl summary,
 * scalar totals, and lists of slot adjustments, corrections and usages whose entries carry
 * situation and scenario-context ForeignKeyDl values. It also holds the lists of situations,
 * clusters and scenario contexts, which link to one another by ForeignKeyDl. Every list is stored
 * and returned by reference without copying, so a caller that mutates one changes what every
 * holder of this object sees.
 */
package com.galvemex.mobileapps.application;

import java.util.ArrayList;

public final class WearingTimeDl {
    /**
     * Summary of reset time, boot count and seconds since the last logging reset; it has its own
     * seconds count, separate from the device total below.
     */
    private final DataLoggingUserDl dataLoggingUser;
    /**
     * Counted in hours as an int, whereas the other durations here are long seconds; convert
     * before comparing them, for example 2 hours equals 7200 seconds.
     */
    private final int automaticAcclimatizationHoursOfOperation;
    /**
     * Total seconds as a long, which holds counts beyond the int limit of 2147483647 seconds
     * (about 68 years); keep it a long if the type is changed.
     */
    private final long dataLoggingDeviceTotalSecondsOfOperation;
    /**
     * Stored alongside the logged data; nothing in this class empties or ignores the lists when it
     * is false.
     */
    private final boolean dataLoggingEnabled;
    /**
     * A single object holding its own classifier-class list and seconds list.
     */
    private final DataLoggingGhostAutomatUsageDl dataLoggingGhostAutomatUsage;
    /**
     * Each entry pairs situation and scenario-context keys with an adjustment count; the ArrayList
     * keeps the order the caller supplied.
     */
    private final ArrayList<DataLoggingSlotAdjustmentDl> dataLoggingSlotAdjustments;
    /**
     * Each entry pairs the same two kinds of key with a correction count, in caller order.
     */
    private final ArrayList<DataLoggingSlotCorrectionDl> dataLoggingSlotCorrections;
    /**
     * Each entry pairs the same two kinds of key with seconds of operation, in caller order.
     */
    private final ArrayList<DataLoggingSlotUsageDl> dataLoggingSlotUsages;
    /**
     * A list of EndUserAdjustmentConfigDl, each holding supported and hdUi-configured controls.
     */
    private final ArrayList<EndUserAdjustmentConfigDl> endUserAdjustmentConfigs;
    /**
     * A single ClassifierClassToProgramTypeMappingDl rather than a list, unlike most fields here.
     */
    private final ClassifierClassToProgramTypeMappingDl ghostAutomatClassToProgramTypeMapping;
    /**
     * The name is singular, but the field is a list of HdScenarioContextDl like its plural
     * neighbours, and the getter keeps the singular name.
     */
    private final ArrayList<HdScenarioContextDl> hdScenarioContext;
    /**
     * Each HdSituationClusterDl carries a scenario key.
     */
    private final ArrayList<HdSituationClusterDl> hdSituationClusters;
    /**
     * Each HdSituationDl carries the key of a situation cluster.
     */
    private final ArrayList<HdSituationDl> hdSituations;
    /**
     * ProgramInstanceKeyDl entries hold only type and instance number, without the media-sense-os
     * and roger types that ProgramInstanceKey has.
     */
    private final ArrayList<ProgramInstanceKeyDl> programInstanceKeys;

    /**
     * Fourteen positional arguments, stored as passed without copies or null checks; keep the
     * argument order in step with the field list when adding one.
     */
    public WearingTimeDl(DataLoggingUserDl dataLoggingUser, int automaticAcclimatizationHoursOfOperation, long dataLoggingDeviceTotalSecondsOfOperation, boolean dataLoggingEnabled, DataLoggingGhostAutomatUsageDl dataLoggingGhostAutomatUsage, ArrayList<DataLoggingSlotAdjustmentDl> dataLoggingSlotAdjustments, ArrayList<DataLoggingSlotCorrectionDl> dataLoggingSlotCorrections, ArrayList<DataLoggingSlotUsageDl> dataLoggingSlotUsages, ArrayList<EndUserAdjustmentConfigDl> endUserAdjustmentConfigs, ClassifierClassToProgramTypeMappingDl ghostAutomatClassToProgramTypeMapping, ArrayList<HdScenarioContextDl> hdScenarioContext, ArrayList<HdSituationClusterDl> hdSituationClusters, ArrayList<HdSituationDl> hdSituations, ArrayList<ProgramInstanceKeyDl> programInstanceKeys) {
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
        this.hdScenarioContext = hdScenarioContext;
        this.hdSituationClusters = hdSituationClusters;
        this.hdSituations = hdSituations;
        this.programInstanceKeys = programInstanceKeys;
    }

    public DataLoggingUserDl getDataLoggingUser() {
        return dataLoggingUser;
    }

    public int getAutomaticAcclimatizationHoursOfOperation() {
        return automaticAcclimatizationHoursOfOperation;
    }

    public long getDataLoggingDeviceTotalSecondsOfOperation() {
        return dataLoggingDeviceTotalSecondsOfOperation;
    }

    public boolean getDataLoggingEnabled() {
        return dataLoggingEnabled;
    }

    public DataLoggingGhostAutomatUsageDl getDataLoggingGhostAutomatUsage() {
        return dataLoggingGhostAutomatUsage;
    }

    public ArrayList<DataLoggingSlotAdjustmentDl> getDataLoggingSlotAdjustments() {
        return dataLoggingSlotAdjustments;
    }

    public ArrayList<DataLoggingSlotCorrectionDl> getDataLoggingSlotCorrections() {
        return dataLoggingSlotCorrections;
    }

    public ArrayList<DataLoggingSlotUsageDl> getDataLoggingSlotUsages() {
        return dataLoggingSlotUsages;
    }

    public ArrayList<EndUserAdjustmentConfigDl> getEndUserAdjustmentConfigs() {
        return endUserAdjustmentConfigs;
    }

    public ClassifierClassToProgramTypeMappingDl getGhostAutomatClassToProgramTypeMapping() {
        return ghostAutomatClassToProgramTypeMapping;
    }

    public ArrayList<HdScenarioContextDl> getHdScenarioContext() {
        return hdScenarioContext;
    }

    public ArrayList<HdSituationClusterDl> getHdSituationClusters() {
        return hdSituationClusters;
    }

    public ArrayList<HdSituationDl> getHdSituations() {
        return hdSituations;
    }

    public ArrayList<ProgramInstanceKeyDl> getProgramInstanceKeys() {
        return programInstanceKeys;
    }
}
