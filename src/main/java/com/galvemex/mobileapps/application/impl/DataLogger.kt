/*
 * Turns per-side hearing-instrument readings (battery charge, battery health, self-test results
 * and wearing time) into event-report payloads and posts them as JSON over HTTP. Each public log
 * method builds a fresh payload list from the sides that have both an identification and their
 * data, and submits only when that list is non-empty. submitRequest moves to a single-thread
 * executor and asks the authentication service for a token. The token callback enqueues
 * onReceiveToken on bigDataQueue, which builds the EventReport, serializes it with Gson and posts
 * it with headers from createHeaders. initialize must run before any submission, because the
 * lateinit service and configurator are read on those background threads.
 */
package com.galvemex.mobileapps.application.impl

import android.os.Build
import com.google.gson.Gson
import com.galvemex.mobileapps.application.BigDataWebConfigurator
import com.galvemex.mobileapps.application.ClassifierClassDl
import com.galvemex.mobileapps.application.ClassifierClassToProgramTypeMappingDl
import com.galvemex.mobileapps.application.DataLoggingGhostAutomatUsageDl
import com.galvemex.mobileapps.application.DataLoggingSlotAdjustmentDl
import com.galvemex.mobileapps.application.DataLoggingSlotCorrectionDl
import com.galvemex.mobileapps.application.DataLoggingSlotUsageDl
import com.galvemex.mobileapps.application.EndUserAdjustmentConfigDl
import com.galvemex.mobileapps.application.EndUserAdjustmentControlDl
import com.galvemex.mobileapps.application.HdScenarioContextDl
import com.galvemex.mobileapps.application.HdSituationClusterDl
import com.galvemex.mobileapps.application.HdSituationDl
import com.galvemex.mobileapps.application.HiIdentification
import com.galvemex.mobileapps.application.ProgramInstanceKeyDl
import com.galvemex.mobileapps.application.SelfTestDl
import com.galvemex.mobileapps.application.WearingTimeDl
import com.galvemex.mobileapps.application.impl.EventReport.Action
import com.galvemex.mobileapps.application.impl.EventReport.Category
import com.galvemex.mobileapps.application.impl.EventReport.Context
import com.galvemex.mobileapps.application.impl.EventReport.EndUser
import com.galvemex.mobileapps.application.impl.EventReport.Event
import com.galvemex.mobileapps.application.impl.EventReport.EventReport
import com.galvemex.mobileapps.application.impl.EventReport.Identification
import com.galvemex.mobileapps.application.impl.EventReport.Payload.HIIdentification
import com.galvemex.mobileapps.application.impl.EventReport.Payload.HIVersion
import com.galvemex.mobileapps.application.impl.EventReport.Payload.Payload
import com.galvemex.mobileapps.application.impl.EventReport.Payload.battery.BatteryLevel
import com.galvemex.mobileapps.application.impl.EventReport.Payload.battery.BatteryState
import com.galvemex.mobileapps.application.impl.EventReport.Payload.battery.BatteryStateOfCharge
import com.galvemex.mobileapps.application.impl.EventReport.Payload.selftest.SelfTest
import com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime.ClassifierClass
import com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime.ClassifierClassToProgramTypeMapping
import com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime.DataLoggingGhostAutomatUsage
import com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime.DataLoggingSlotAdjustment
import com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime.DataLoggingSlotCorrection
import com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime.DataLoggingSlotUsage
import com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime.DataLoggingUser
import com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime.EndUserAdjustmentConfig
import com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime.EndUserAdjustmentControl
import com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime.ForeignKey
import com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime.HdSituation
import com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime.ProgramInstanceKey
import com.galvemex.mobileapps.application.impl.EventReport.Payload.wearingtime.WearingTime
import com.galvemex.mobileapps.application.impl.EventReport.TimestampFormatter
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.platformabstraction.HttpClient
import com.galvemex.mobileapps.platformabstraction.HttpHeader
import com.galvemex.mobileapps.platformabstraction.HttpRequestType
import com.galvemex.mobileapps.platformabstraction.HttpResponse
import com.galvemex.mobileapps.platformabstraction.HttpStatusCode
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueueFactory
import com.galvemex.mobileapps.platformabstraction.UrlFactory
import com.galvemex.mobileapps.requiredinterface.AuthenticationService
import com.galvemex.mobileapps.requiredinterface.AuthenticationToken
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Implements the application-level DataLogger. The HTTP client, logger and URL factory are kept
 * for sending requests, while the queue factory is used only once, to create bigDataQueue.
 */
class DataLogger(private val httpclient: HttpClient, private val platformLogger: PlatformLogger, private val urlFactory: UrlFactory, sequentialDispatchQueueFactory: SequentialDispatchQueueFactory) : com.galvemex.mobileapps.application.DataLogger() {
    /**
     * One worker thread runs every token request in submission order, so the public log methods
     * return without waiting for network or authentication work.
     */
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Media type sent as Content-Type on every report; the version suffix is part of the header
     * string itself.
     */
    private val CONTENT_TYPE = "application/vnd.galvemex.eventreport+json; version=1.0.2"
    /**
     * Payload-Type header values, one per supported action, picked in createHeaders; each names a
     * payload schema and its version.
     */
    private val BATTERY_LEVEL_PAYLOAD_TYPE = "HI.BatteryLevel; version=1.0.0"
    private val BATTERY_STATE_PAYLOAD_TYPE = "HI.BatteryState; version=1.0.0"
    private val SELF_TEST_PAYLOAD_TYPE = "HI.SelfTest; version=1.0.0"
    private val WEARING_TIME_PAYLOAD_TYPE = "HI.WearingTime; version=1.1.0"

    /**
     * Both are set only in initialize. Reading either one before that throws
     * UninitializedPropertyAccessException, and here that happens on the executor or queue thread
     * rather than in the caller.
     */
    private lateinit var authenticationService: AuthenticationService
    private lateinit var webConfigurator: BigDataWebConfigurator

    /**
     * Queue created by the injected factory under this name; every report build and HTTP post is
     * enqueued here as an Operation once its token arrives.
     */
    private val bigDataQueue: SequentialDispatchQueue = sequentialDispatchQueueFactory.create("BigDataQueue")

    /**
     * Call before any log method that can produce payloads. Calling it again replaces both
     * references, and submissions still pending read whichever values are current when they run.
     */
    fun initialize(authenticationService: AuthenticationService, webConfigurator: BigDataWebConfigurator) {
        this.authenticationService = authenticationService
        this.webConfigurator = webConfigurator
    }

    /**
     * A side adds a BatteryLevel payload only when its identification and its level are both
     * non-null. For example, left present with level 80 and right identification null gives one
     * payload, while nothing usable on either side sends no request and writes no log line.
     */
    override fun logBatteryStateOfCharge(
        leftHiIdentification: HiIdentification?,
        leftLevel: Byte?,
        rightHiIdentification: HiIdentification?,
        rightLevel: Byte?
    ) {
        val payloads = ArrayList<Payload>()

        // Left is checked before right, so when both sides qualify the payload list is ordered
        // left then right.
        leftHiIdentification?.let { hiIdentification ->
            leftLevel?.let { level ->
                payloads.add(BatteryLevel(toHiIdentification(hiIdentification), BatteryStateOfCharge(level)))
            }
        }

        rightHiIdentification?.let { hiIdentification ->
            rightLevel?.let { level ->
                payloads.add(BatteryLevel(toHiIdentification(hiIdentification), BatteryStateOfCharge(level)))
            }
        }

        if (payloads.isNotEmpty()) {
            platformLogger.log(LogLevel.INFO, "DataLogger: Logging BatteryLevel event")
            submitRequest(Action.BATTERYLEVEL, payloads)
        }
    }

    /**
     * All three values for a side must be non-null. A side with a capacity but null charge cycles
     * is dropped silently, and the other side is still sent.
     */
    override fun logBatteryStateOfHealth(
        leftHiIdentification: HiIdentification?,
        leftActualCapacity: Short?,
        leftFullChargeCycles: Int?,
        rightHiIdentification: HiIdentification?,
        rightActualCapacity: Short?,
        rightFullChargeCycles: Int?
    ) {
        val payloads = ArrayList<Payload>()
        leftHiIdentification?.let { hiIdentification ->
            leftActualCapacity?.let { leftCapacity ->
                leftFullChargeCycles?.let { leftChargeCycles ->
                    payloads.add(BatteryState(toHiIdentification(hiIdentification), leftCapacity, leftChargeCycles))
                }
            }
        }

        rightHiIdentification?.let { hiIdentification ->
            rightActualCapacity?.let { rightCapacity ->
                rightFullChargeCycles?.let { rightChargeCycles ->
                    payloads.add(BatteryState(toHiIdentification(hiIdentification), rightCapacity, rightChargeCycles))
                }
            }
        }

        if (payloads.isNotEmpty()) {
            platformLogger.log(LogLevel.INFO, "DataLogger: Logging BatteryState event")
            submitRequest(Action.BATTERYSTATE, payloads)
        }
    }

    /**
     * Same pairing rule as the battery methods: a side counts only when both its identification
     * and its self-test are present.
     */
    override fun logSelfTestInfo(
        leftHiIdentification: HiIdentification?,
        leftSelfTest: SelfTestDl?,
        rightHiIdentification: HiIdentification?,
        rightSelfTest: SelfTestDl?
    ) {
        val payloads = ArrayList<Payload>()

        leftHiIdentification?.let { hiIdentification ->
            leftSelfTest?.let { selfTest ->
                payloads.add(toSelfTest(hiIdentification, selfTest))
            }
        }

        rightHiIdentification?.let { hiIdentification ->
            rightSelfTest?.let { selfTest ->
                payloads.add(toSelfTest(hiIdentification, selfTest))
            }
        }

        if (payloads.isNotEmpty()) {
            platformLogger.log(LogLevel.INFO, "DataLogger: Logging SelfTest event")
            submitRequest(Action.SELFTEST, payloads)
        }
    }

    /**
     * Copies the three self-test measurements unchanged next to the converted identification; no
     * range checks or scaling happen here.
     */
    private fun toSelfTest(hiIdentification: HiIdentification, selfTest: SelfTestDl): SelfTest {
        return SelfTest(
            toHiIdentification(hiIdentification),
            selfTest.beamformerDeltaRollOff,
            selfTest.feedbackGain,
            selfTest.microphoneMismatch
        )
    }

    /**
     * capturedOn is shared by both sides, so if it is null neither side produces a payload and
     * nothing is sent, even when both wearing times are present. Conversion through toWearingTime
     * runs here on the caller's thread, so exceptions thrown during mapping reach the caller of
     * logWearingTime.
     */
    override fun logWearingTime(
        leftHiIdentification: HiIdentification?,
        leftWearingTime: WearingTimeDl?,
        rightHiIdentification: HiIdentification?,
        rightWearingTime: WearingTimeDl?,
        capturedOn: Date?
    ) {
        val payloads = ArrayList<Payload>()

        leftHiIdentification?.let { hiIdentification ->
            leftWearingTime?.let { wearingTime ->
                capturedOn?.let { time ->
                    payloads.add(toWearingTime(wearingTime, hiIdentification, time))
                }
            }
        }

        rightHiIdentification?.let { hiIdentification ->
            rightWearingTime?.let { wearingTime ->
                capturedOn?.let { time ->
                    payloads.add(toWearingTime(wearingTime, hiIdentification, time))
                }
            }
        }

        if (payloads.isNotEmpty()) {
            platformLogger.log(LogLevel.INFO, "DataLogger: Submitting WearingTime event")
            submitRequest(Action.WEARINGTIME, payloads)
        }
    }

    /**
     * Returns five headers: content type, payload type, authorization, API key and date. The Date
     * header is read from the clock at this moment, which is just before the post and not when the
     * event was logged.
     */
    private fun createHeaders(action: Action, authenticationToken: AuthenticationToken): ArrayList<HttpHeader> {
        val contentTypeHeader = HttpHeader("Content-Type", CONTENT_TYPE)
        val payloadTypeHeader = HttpHeader(
            "Payload-Type",
            when (action) {
                Action.BATTERYLEVEL -> BATTERY_LEVEL_PAYLOAD_TYPE
                Action.BATTERYSTATE -> BATTERY_STATE_PAYLOAD_TYPE
                Action.SELFTEST -> SELF_TEST_PAYLOAD_TYPE
                Action.WEARINGTIME -> WEARING_TIME_PAYLOAD_TYPE
                else -> {
                    // The four public log methods pass only the handled actions, so this throw is
                    // reached only if submitRequest is given some other Action. It would then
                    // happen on the queue thread after a token was already fetched.
                    throw IllegalArgumentException("Payload not implemented")
                }
            }
        )

        val headers = ArrayList<HttpHeader>()

        // The token string is used as the Authorization value exactly as received, with no scheme
        // prefix added here.
        headers.addAll(listOf(
            contentTypeHeader,
            payloadTypeHeader,
            HttpHeader("Authorization", authenticationToken.token),
            HttpHeader("apikey", webConfigurator.apiKey),
            HttpHeader("Date", TimestampFormatter.httpFormat.UtcNow())
        ))

        return headers
    }

    /**
     * Returns at once. The payload list is captured by reference in the closures and is not
     * copied, which holds up because each log method builds a new list and does not touch it after
     * this call.
     */
    private fun submitRequest(action: Action, payloads: ArrayList<Payload>) {
        executorService.execute {
            // A null token drops the event with no log entry and no retry.
            val callback: (AuthenticationToken?) -> Unit = { token ->
                token?.let {
                    bigDataQueue.enqueue(Operation { onReceiveToken(it, action, payloads) })
                }
            }
            // The executor thread only starts the token request and does not block for the result;
            // the reply is delivered through AuthenticationTokenReceiver to the callback above.
            authenticationService.getTokenAsync(AuthenticationTokenReceiver(callback))
        }
    }

    /**
     * Runs on bigDataQueue. An empty token string is logged as an error and the event is
     * discarded; otherwise the report is assembled, serialized and posted synchronously.
     */
    private fun onReceiveToken(authenticationToken: AuthenticationToken, action: Action, payloads: ArrayList<Payload>) {
        if (authenticationToken.token.isEmpty()) {
            platformLogger.log(LogLevel.ERROR, "DataLogger: Invalid token")
            return
        }

        // Both the context and event timestamps read the clock when the token arrives, not when
        // the log method was called, and they use different formatters: the time-zone formatter
        // here and the round-trip formatter for the event.
        val context = Context(EndUser(TimestampFormatter.timeZone.Now()))
        // Only the first character is upper-cased, so manufacturer "acme" with model "X1" gives
        // the device string "Acme X1".
        val deviceManufacturer = Build.MANUFACTURER.replaceFirstChar { it.uppercase() }
        val deviceModel = Build.MODEL
        val event = Event(Category.HI, action, payloads, TimestampFormatter.roundTrip.Now())
        // The platform is the fixed text "Android"; SDK level 33 becomes "33"; the locale is the
        // default locale's toString form, such as "en_US".
        val identification = Identification("Android", Build.VERSION.SDK_INT.toString(), "$deviceManufacturer $deviceModel", Locale.getDefault().toString())
        val report = EventReport(context, event, identification)

        // A new Gson instance is created for each report, and the JSON field names come from the
        // EventReport classes' fields or their Gson annotations.
        val payloadJson = Gson().toJson(report)

        // At DEBUGGING level the whole serialized report, including hearing-instrument
        // identifiers, goes to the platform log.
        platformLogger.log(LogLevel.DEBUGGING, "DataLogger: Submitting $action payload $payloadJson")

        // Any status other than OK only writes an error log; the report is not kept or retried.
        // Exceptions from the HTTP client are not caught in this method.
        val response = executeHttpRequest(action, payloadJson, authenticationToken)
        if (response.status == HttpStatusCode.OK) {
            platformLogger.log(LogLevel.INFO, "DataLogger: Request submitted successfully")
        } else {
            platformLogger.log(LogLevel.ERROR, "DataLogger: Failed to submit request")
        }
    }

    /**
     * The endpoint URL is built from the configurator on every request, so a configurator swapped
     * in by initialize applies to the next post.
     */
    private fun executeHttpRequest(action: Action, payloadJson: String, authenticationToken: AuthenticationToken): HttpResponse {
        val headers = createHeaders(action, authenticationToken)
        return httpclient.executeRequest(HttpRequestType.POST,
            urlFactory.createUrl(webConfigurator.performanceReportEndpoint),
            headers,
            payloadJson)
    }

    /**
     * The when has no else branch, so adding a new Side constant needs a case here before this
     * compiles.
     */
    private fun toSide(side: Side): String {
        return when (side) {
            Side.LEFT -> "Left"
            Side.RIGHT -> "Right"
        }
    }

    /**
     * privateLabel is narrowed with toShort(). If it is a wider integer type, values outside
     * -32768..32767 keep only their low 16 bits, so 70000 would be sent as 4464.
     */
    private fun toHiIdentification(hiIdentification: HiIdentification): HIIdentification {
        return HIIdentification(
            toSide(hiIdentification.assignedSide),
            hiIdentification.hiLabel,
            HIVersion(hiIdentification.hiType, hiIdentification.imageVersion),
            hiIdentification.privateLabel.toShort(),
            hiIdentification.name,
            hiIdentification.serialNumber
        )
    }

    /**
     * Each slot usage is reduced to the keys of its situation and scenario context plus its
     * seconds counter. Order is kept, and an empty input gives an empty list.
     */
    private fun toDataLoggingSlotUsages(dataLoggingSlotUsages: ArrayList<DataLoggingSlotUsageDl>): List<DataLoggingSlotUsage> {
        return dataLoggingSlotUsages.map {
            DataLoggingSlotUsage(it.situationForeignKey.key, it.scenarioContextForeignKey.key, it.secondsOfOperationSinceLastLoggingReset)
        }
    }

    /**
     * Each scenario context becomes a ForeignKey holding the key of its scenarioForeignKey.
     */
    private fun toHdScenarioContexts(hdScenarioContexts: ArrayList<HdScenarioContextDl>): List<ForeignKey> {
        return hdScenarioContexts.map {
            ForeignKey(it.scenarioForeignKey.key)
        }
    }

    /**
     * Each situation cluster likewise becomes a ForeignKey built from its scenarioForeignKey key.
     */
    private fun toHdSituationClusters(hdSituationClusters: ArrayList<HdSituationClusterDl>): List<ForeignKey> {
        return hdSituationClusters.map {
            ForeignKey(it.scenarioForeignKey.key)
        }
    }

    /**
     * A situation keeps only the key of the cluster it belongs to.
     */
    private fun toHdSituations(hdSituations: ArrayList<HdSituationDl>): List<HdSituation> {
        return hdSituations.map {
            HdSituation(it.situationClusterForeignKey.key)
        }
    }

    /**
     * ordinal is the declaration position of the program type's enum constant, so the third
     * constant is sent as 2, and reordering that enum changes the numbers on the wire.
     */
    private fun toProgramInstanceKeys(programInstanceKeys: ArrayList<ProgramInstanceKeyDl>): List<ProgramInstanceKey> {
        return programInstanceKeys.map {
            ProgramInstanceKey(it.programType.ordinal, it.instanceNumber)
        }
    }

    /**
     * A null usage stays null. The class list and the seconds list are mapped separately, so each
     * keeps its own input length; seconds are narrowed with toInt().
     */
    private fun toDataLoggingGhostAutomatUsage(dataLoggingGhostAutomatUsage: DataLoggingGhostAutomatUsageDl?): DataLoggingGhostAutomatUsage? {
        return dataLoggingGhostAutomatUsage?.let {
            DataLoggingGhostAutomatUsage(it.classes.map { classifierClass -> toClassifierClass(classifierClass) },
                                            it.secondsOfOperationSinceLastLoggingReset.map { seconds -> seconds.toInt() })
        }
    }

    /**
     * Null input gives null output, unlike the slot usages and other list mappers here, which take
     * non-null lists and always return a list.
     */
    private fun toDataLoggingAdjustments(dataLoggingSlotAdjustments: ArrayList<DataLoggingSlotAdjustmentDl>?): List<DataLoggingSlotAdjustment>? {
        return dataLoggingSlotAdjustments?.map {
            DataLoggingSlotAdjustment(it.situationForeignKey.key, it.scenarioContextForeignKey.key, it.adjustmentsSinceLastLoggingReset)
        }
    }

    /**
     * Same null pass-through as the adjustments; the correction counter is copied as is.
     */
    private fun toDataLoggingCorrections(dataLoggingSlotCorrections: ArrayList<DataLoggingSlotCorrectionDl>?): List<DataLoggingSlotCorrection>? {
        return dataLoggingSlotCorrections?.map {
            DataLoggingSlotCorrection(it.situationForeignKey.key, it.scenarioContextForeignKey.key, it.correctionSinceLastLoggingReset)
        }
    }

    /**
     * Each control maps to its payload enum's numeric value. NONE throws IllegalArgumentException,
     * which ends the whole wearing-time conversion and therefore the logWearingTime call.
     */
    private fun toEndUserAdjustmentControls(endUserAdjustmentControls: ArrayList<EndUserAdjustmentControlDl>): List<Int> {
        return endUserAdjustmentControls.map {
            when (it) {
                EndUserAdjustmentControlDl.VOLUME -> EndUserAdjustmentControl.VOLUME.value
                EndUserAdjustmentControlDl.TINNITUS -> EndUserAdjustmentControl.TINNITUS.value
                EndUserAdjustmentControlDl.AMBIENT_BALANCE -> EndUserAdjustmentControl.AMBIENT_BALANCE.value
                EndUserAdjustmentControlDl.CROS_BALANCE -> EndUserAdjustmentControl.CROS_BALANCE.value
                EndUserAdjustmentControlDl.NONE -> {
                    throw IllegalArgumentException("EndUserAdjustmentControl.NONE not implemented")
                }
            }
        }
    }

    /**
     * Both the supported and the configured adjustment lists go through the same control mapping,
     * so NONE in either one throws.
     */
    private fun toEndUserAdjustmentConfigs(endUserAdjustmentConfigurations: ArrayList<EndUserAdjustmentConfigDl>): List<EndUserAdjustmentConfig> {
        return endUserAdjustmentConfigurations.map {
            EndUserAdjustmentConfig(toEndUserAdjustmentControls(it.supportedAdjustments), toEndUserAdjustmentControls(it.hdUiConfiguredAdjustments))
        }
    }

    /**
     * Sends the payload enum's own value rather than the ClassifierClassDl ordinal, so the two
     * enums can be reordered independently. The when names every case without an else, so a new
     * constant needs a case here.
     */
    private fun toClassifierClass(classifierClass: ClassifierClassDl): Int {
        return when(classifierClass) {
            ClassifierClassDl.NONE -> ClassifierClass.NONE.value
            ClassifierClassDl.SPEECH_IN_QUIET -> ClassifierClass.SPEECH_IN_QUIET.value
            ClassifierClassDl.QUIET -> ClassifierClass.QUIET.value
            ClassifierClassDl.SPEECH_IN_NOISE -> ClassifierClass.SPEECH_IN_NOISE.value
            ClassifierClassDl.NOISE -> ClassifierClass.NOISE.value
            ClassifierClassDl.REVERBERANT_SPEECH -> ClassifierClass.REVERBERANT_SPEECH.value
            ClassifierClassDl.IN_CAR -> ClassifierClass.IN_CAR.value
            ClassifierClassDl.MUSIC -> ClassifierClass.MUSIC.value
            ClassifierClassDl.AUTO_STEREO_ZOOM -> ClassifierClass.AUTO_STEREO_ZOOM.value

            ClassifierClassDl.CONVERSATION_ONE_ON_ONE -> ClassifierClass.CONVERSATION_ONE_ON_ONE.value
            ClassifierClassDl.CONVERSATION_SMALL_GROUP -> ClassifierClass.CONVERSATION_SMALL_GROUP.value
            ClassifierClassDl.CONVERSATION_LARGE_GROUP -> ClassifierClass.CONVERSATION_LARGE_GROUP.value
            ClassifierClassDl.CONVERSATION_NOISE -> ClassifierClass.CONVERSATION_NOISE.value
            ClassifierClassDl.NOISE_NO_SPEECH -> ClassifierClass.NOISE_NO_SPEECH.value
        }
    }

    /**
     * Null passes through as null; classes go through toClassifierClass and program types are
     * converted with toInt().
     */
    private fun toGhostAutomatClassToProgramTypeMapping(classifierClassToProgramTypeMapping: ClassifierClassToProgramTypeMappingDl?): ClassifierClassToProgramTypeMapping? {
        return classifierClassToProgramTypeMapping?.let {
            ClassifierClassToProgramTypeMapping(it.classes.map { classifierClass -> toClassifierClass(classifierClass) },
                                                    it.programTypes.map { programType -> programType.toInt() })
        }
    }

    /**
     * Arguments are passed by position, so their order must match WearingTime's constructor. Both
     * capturedOn and the last logging reset time are formatted with the same round-trip formatter
     * used for the event timestamp.
     */
    private fun toWearingTime(wearingTime: WearingTimeDl, hiIdentification: HiIdentification, capturedOn: Date): WearingTime {
        return WearingTime(toHiIdentification(hiIdentification),
                            TimestampFormatter.roundTrip.Format(capturedOn),
                            DataLoggingUser(TimestampFormatter.roundTrip.Format(wearingTime.dataLoggingUser.lastLoggingResetTime), wearingTime.dataLoggingUser.secondsOfOperationSinceLastLoggingReset, wearingTime.dataLoggingUser.bootCountSinceLastLoggingReset),
                            wearingTime.automaticAcclimatizationHoursOfOperation, wearingTime.dataLoggingDeviceTotalSecondsOfOperation, wearingTime.dataLoggingEnabled,
                            toDataLoggingGhostAutomatUsage(wearingTime.dataLoggingGhostAutomatUsage),
                            toDataLoggingAdjustments(wearingTime.dataLoggingSlotAdjustments),
                            toDataLoggingCorrections(wearingTime.dataLoggingSlotCorrections),
                            toDataLoggingSlotUsages(wearingTime.dataLoggingSlotUsages),
                            toEndUserAdjustmentConfigs(wearingTime.endUserAdjustmentConfigs),
                            toGhostAutomatClassToProgramTypeMapping(wearingTime.ghostAutomatClassToProgramTypeMapping),
                            toHdScenarioContexts(wearingTime.hdScenarioContext),
                            toHdSituationClusters(wearingTime.hdSituationClusters),
                            toHdSituations(wearingTime.hdSituations),
                            toProgramInstanceKeys(wearingTime.programInstanceKeys)
        )
    }
}
