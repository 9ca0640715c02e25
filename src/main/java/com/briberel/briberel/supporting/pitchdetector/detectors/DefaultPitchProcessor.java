package com.briberel.briberel.supporting.pitchdetector.detectors;

import com.briberel.briberel.viewmodels.game.GamePlayViewModel;
import com.briberel.briberel.viewmodels.game.PitchNotesListener;

import org.tensorflow.lite.InterpreterApi;

import be.tarsos.dsp.AudioEvent;
import be.tarsos.dsp.AudioProcessor;

import be.tarsos.dsp.pitch.PitchDetectionHandler;
import be.tarsos.dsp.pitch.PitchDetector;
import be.tarsos.dsp.pitch.Yin;

public class DefaultPitchProcessor implements AudioProcessor {

    public enum YIN_PitchEstimationAlgorithm {
        YIN;

        /**
         * The listener, context and bufferSize_s are ignored. Only a YinDetector is ever returned,
         * and process relies on that cast.
         */
        public PitchDetector getDetector(float sampleRate, int bufferSize, PitchNotesListener pitchNotesListener, InterpreterApi pitchContext, Float bufferSize_s) {
            return new Yin(sampleRate, bufferSize);
        }
    }

    private final PitchDetector detector;
    private final PitchDetectionHandler handler;

    public DefaultPitchProcessor(
        YIN_PitchEstimationAlgorithm algorithm,
        float sampleRate,
        int bufferSize,
        PitchNotesListener pitchNotesListener,
        InterpreterApi pitchContext,
        Float bufferSize_s,
        PitchDetectionHandler handler
    ) {
        this.detector = algorithm.getDetector(sampleRate, bufferSize, pitchNotesListener, pitchContext, bufferSize_s);
        this.handler = handler;
    }

    @Override
    public boolean process(AudioEvent audioEvent) {
        final float[] floatBuffer = audioEvent.floatBuffer;
        final Yin det = (Yin) detector;
        // Clear the buffer, the difference function is accumulated into it
        for (int i = 0; i < det.yinBuffer.length; i++) {
            det.yinBuffer[i] = 0;
        }

        // The cumulative mean normalized difference function is calculated by step 2 and 3
        // Step 2: Calculate the difference function.
        for(int tau = 1 ; tau < det.yinBuffer.length ; tau++) {
            for(int i = 0; i < det.yinBuffer.length; i++) {
                float delta = floatBuffer[i] - floatBuffer[i + tau];
                det.yinBuffer[tau] += delta * delta;
            }
        }
        // Step 3: Calculate the cumulative mean on the normalized difference calculated in step 2
        det.yinBuffer[0] = 1;
        // Sum all the values in the autocorrelation and multiply it by the instant (tau)
        // we are calculating.
        float runningSum = 0;
        for ( int tau = 1 ; tau < det.yinBuffer.length ; tau++) {
            runningSum += det.yinBuffer[tau];
            // Example: d(1)=2 and d(2)=2 give d'(1) = 1*2/2 = 1 and d'(2) = 2*2/4 = 1.
            det.yinBuffer[tau] *= tau / runningSum;
        }
        // Step 4: Find valleys in the normalized difference function below the 0.2 threshold
        int tau;
        for(tau=2 ;tau< det.yinBuffer.length;tau++) {
            if(det.yinBuffer[tau] < 0.2){
                // Past the first lag under the threshold, walk downhill to the bottom of that
                // valley.
                while(tau + 1 < det.yinBuffer.length && det.yinBuffer[tau+1] < det.yinBuffer[tau]){
                    tau++;
                }
                // found tau, store the probability and exit loop
                det.result.probability = 1-det.yinBuffer[tau];
                break;
            }
        }
        // if no pitch found, tau => -1
        if(tau == det.yinBuffer.length || det.yinBuffer[tau] >= 0.2 ) {
            tau = -1;
            det.result.probability = 0;
            det.result.pitched = false;
        }else{
            det.result.pitched = true;
        }
        // Step 5: Interpolate
        // Only interpolate when a pitch was found
        float pitchInHertz;
        if(tau != -1){
            int x0 = (tau < 1) ? tau : tau -1 ;
            int x2 = (tau + 1 < det.yinBuffer.length) ? tau + 1 : tau;
            float betterTau;
            // handle tau=min bound
            if (x0 == tau) {
                if (det.yinBuffer[tau] <= det.yinBuffer[x2]) {
                    betterTau = tau;
                } else {
                    betterTau = x2;
                }
            }
            // handle tau=max bound
            else if (x2 == tau) {
                if (det.yinBuffer[tau] <= det.yinBuffer[x0]) {
                    betterTau = tau;
                } else {
                    betterTau = x0;
                }
            }
            // parabolic interpolation between the neighbours
            else {
                float s0 = det.yinBuffer[x0];
                float s1 = det.yinBuffer[tau];
                float s2 = det.yinBuffer[x2];
                // Fits a parabola through the three points. Example: s0=0.3, s1=0.1, s2=0.2 at
                // tau=100 gives 100.17, or about 440.3 Hz at 44100 Hz.
                betterTau = tau + (s2 - s0) / (2 * (2 * s1 - s2 - s0));
            }
            pitchInHertz = det.sampleRate / betterTau;
        }else{
            pitchInHertz = -1;
        }
        det.result.pitch = pitchInHertz;
        handler.handlePitch(det.result, audioEvent);
        return true;
    }

    @Override
    public void processingFinished() {

    }
}
